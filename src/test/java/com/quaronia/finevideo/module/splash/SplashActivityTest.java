/*
 * Drives the splash activity from the launcher intent through consent, channel choice, the A/B
 * group fetched from the content server, the splash ad and notifications, checking which page it
 * starts next. Every test starts on device-2 through the Before method. device rewrites the secure
 * ANDROID_ID, and storeBuild switches the FLAVOR meta-data to store, so the group comes from the
 * server. start adds an optional action and the pushId extra before setup, and awaitStarted waits
 * until the application has started an activity. consentGiven marks privacy as agreed and sets the
 * activity channel before launch, which lets tests skip the consent dialogs.
 */
package com.quaronia.finevideo.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.server.ContentServer;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.activity.MainActivity;
import com.quaronia.finevideo.ui.activity.VipActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.quaronia.finevideo.http.bean.LoginResponse;
import unnamed.AppSettings;
import unnamed.ChannelUtil;
import unnamed.ConsentManager;
import unnamed.PreferenceStore;
import unnamed.PrivacyManager;
import unnamed.SensorsKeys;

/**
 * The cold start from the manifest's launcher intent: privacy consent, the channel's next page, the ad wait, and on a
 * store build the device's A/B group from the content server (the data file's groups by the device id's hash:
 * device-2 home, device-3 new-user guide, device-1 VIP page).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String OBTEZA_HOME = "com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list can be read safely by the test while the analytics callback appends to
     * it from another thread.
     */
    private final List<String> adFlow = new CopyOnWriteArrayList<>();

    @Rule
    public final ServedPages server = new ServedPages();

    @Before
    public void onADeviceOfTheHomeGroup() {
        device("device-2");
    }

    private ActivityController<SplashActivity> start(String action) {
        // The manifest's own launcher intent is used so the splash sees what a cold start gives
        // it; a non-null action replaces the launcher action.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (action != null) {
            intent.setAction(action);
        }
        intent.putExtra("pushId", "p1");
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private SplashActivity launch(String action) {
        return start(action).get();
    }

    private void device(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** The page the splash goes on to, once the server's answer has come. */
    private Intent awaitStarted() {
        // A lambda cannot assign a local variable, so a one-element array carries the intent it
        // finds back out of the condition.
        Intent[] started = new Intent[1];
        ServedPages.waitFor("the next page", () -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** The manifest's build is a partner one, a private channel; a store build is not. */
    private void storeBuild() {
        // This edits, in place, the package info Robolectric holds, so it must run before launch
        // to have any effect on the splash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("FLAVOR", "store");
    }

    private void consentGiven() {
        ConsentManager.INSTANCE.agreePrivacy();
        ChannelUtil.INSTANCE.setActivityChannel("obteza");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static AlertDialog shownDialog() {
        // Only the most recent dialog is checked; the refusal test relies on each refusal showing
        // a new one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Draining the looper after the click runs whatever the button posted, such as the next
        // dialog or the start of the next page.
        idle();
    }

    @Test
    public void aFirstStartAsksForConsentAndAgreeingLeadsOnToTheHomePage() {
        storeBuild();
        SplashActivity splash = launch(null);
        idle();
        AlertDialog dialog = shownDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("《隐私政策》"));
        // Until consent is answered, no page is started.
        assertNull(nextStarted());

        tap(dialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(PrivacyManager.Companion.instance().isAgreed());
        // the attribution server found no promotion channel: the APK channel stands in
        assertEquals("obteza", ChannelUtil.INSTANCE.activityChannel());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceLeavesTheAppWithoutConsent() {
        SplashActivity splash = launch(null);
        AlertDialog first = shownDialog();
        // One refusal brings a second, distinct dialog whose negative button offers to leave the
        // app.
        tap(first, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog second = shownDialog();
        assertNotSame(first, second);
        assertEquals("退出应用", second.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        tap(second, DialogInterface.BUTTON_NEGATIVE);

        // A second refusal finishes the splash and starts no page.
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(PrivacyManager.Companion.instance().isAgreed());
        // Without consent, the activity channel stays empty.
        assertEquals("", ChannelUtil.INSTANCE.activityChannel());
    }

    @Test
    public void withConsentGivenAPrivateChannelGoesStraightToTheObteZaHome() {
        consentGiven();
        SplashActivity splash = launch(null);

        assertNull(ShadowDialog.getLatestDialog());
        // The private channel starts its own home activity during setup with no dialog, and idling
        // afterwards must start nothing more.
        assertEquals(OBTEZA_HOME, nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void theHomeGroupRequestsTheSplashAdAndOpensTheHomePageOnceItFailsWithTheLaunchExtras() {
        // The callback records the action type of each AppAdFlow event; the test then expects the
        // request first and, later, the failure.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            if (event.equals("AppAdFlow")) adFlow.add(properties.optString(SensorsKeys.ACTION_TYPE));
            return false;
        });
        storeBuild();
        consentGiven();
        SplashActivity splash = launch("free_vip");

        assertNull(ShadowDialog.getLatestDialog());
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The free_vip action reaches the home intent as the fromFreeVip extra, next to the pushId
        // added by start.
        assertTrue(main.getBooleanExtra("fromFreeVip", false));
        assertEquals("p1", main.getStringExtra("pushId"));
        assertTrue(splash.isFinishing());
        // The home page opens before the ad's failure is tracked, so the failure is waited for
        // separately.
        ServedPages.waitFor("the ad's failure", () -> adFlow.contains("广告请求失败"));
        assertEquals("广告发起请求", adFlow.get(0));
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void theGuideGroupOpensTheNewUserGuideAndGoingOnFromItTheHomePage() {
        device("device-3");
        storeBuild();
        consentGiven();
        ActivityController<SplashActivity> splash = start(null);

        Intent guide = awaitStarted();
        assertEquals(NewUserGuideBActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is started for a result with request code 1029.
        assertEquals(1029, shadowOf(splash.get()).getNextStartedActivityForResult().requestCode);
        // Stopping the splash models it going to the background while the guide is on screen;
        // restart and resume then bring it back, and only then does it open the home page.
        splash.pause().stop();
        NewUserGuideBActivity page = Robolectric.buildActivity(NewUserGuideBActivity.class, guide).setup().get();
        page.findViewById(R.id.btn_new_user_guide_go_on).performClick();
        assertTrue(page.isFinishing());
        assertNull(nextStarted());

        splash.restart().resume();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void theVipGroupOpensTheVipPageForTheColdStartGroup() {
        device("device-1");
        storeBuild();
        consentGiven();
        launch(null);

        Intent vip = awaitStarted();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP intent carries the cold-start group label as its track source.
        assertEquals("冷启动直接展示内购页分组", vip.getStringExtra("key_track_source"));
    }

    @Test
    public void withTheServerDownTheSplashStillOpensTheHomePage() throws IOException {
        // A server started on port 0 and stopped at once leaves a URL that refuses connections;
        // with the property pointing there, even the guide group's device must still reach the
        // home page.
        ContentServer down = ContentServer.start(0, Paths.get("stubs/content-server.json"));
        System.setProperty("finevideo.server.url", down.url());
        down.stop();
        device("device-3");
        storeBuild();
        consentGiven();
        SplashActivity splash = launch(null);

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAdFreeUserOnAStoreChannelSkipsTheConfigAndReachesTheHomePageOnce() {
        storeBuild();
        consentGiven();
        // A stored current user built with 1 as its second argument makes isDirectAdFlow false, as
        // asserted before launch; the splash then starts the home page once and nothing after it.
        PreferenceStore.INSTANCE.putObject("KEY_CURRENT_USER", new LoginResponse(null, 1, null, null));
        assertFalse(AppSettings.INSTANCE.isDirectAdFlow());
        SplashActivity splash = launch(null);
        idle();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void onAPhoneWithHeytapPushTheStartPostsTheAppsNotification() {
        // Installing that push service's package makes the device look like one that has it; the
        // splash then creates notification channel 1000 and posts exactly one notification.
        PackageInfo pushService = new PackageInfo();
        pushService.packageName = "com.heytap.mcs";
        shadowOf(app.getPackageManager()).installPackage(pushService);
        consentGiven();
        launch(null);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("相机通知", manager.getNotificationChannel("1000").getName().toString());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
