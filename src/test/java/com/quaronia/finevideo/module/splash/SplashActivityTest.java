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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaronia.finevideo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.quaronia.finevideo.http.bean.LoginResponse;
import unnamed.AppSettings;
import unnamed.ChannelUtil;
import unnamed.ConsentManager;
import unnamed.PreferenceStore;
import unnamed.PrivacyManager;

/** The cold start from the manifest's launcher intent: privacy consent, the channel's next page, the ad wait. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String OBTEZA_HOME = "com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity";
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch(String action) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (action != null) {
            intent.setAction(action);
        }
        intent.putExtra("pushId", "p1");
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The manifest's build is a partner one, a private channel; a store build is not. */
    private void storeBuild() {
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
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void aFirstStartAsksForConsentAndAgreeingLeadsOnToTheHomePage() {
        storeBuild();
        SplashActivity splash = launch(null);
        idle();
        AlertDialog dialog = shownDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("《隐私政策》"));
        assertNull(nextStarted());

        tap(dialog, DialogInterface.BUTTON_POSITIVE);

        assertTrue(PrivacyManager.Companion.instance().isAgreed());
        // the attribution server found no promotion channel: the APK channel stands in
        assertEquals("obteza", ChannelUtil.INSTANCE.activityChannel());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceLeavesTheAppWithoutConsent() {
        SplashActivity splash = launch(null);
        AlertDialog first = shownDialog();
        tap(first, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog second = shownDialog();
        assertNotSame(first, second);
        assertEquals("退出应用", second.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        tap(second, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(PrivacyManager.Companion.instance().isAgreed());
        assertEquals("", ChannelUtil.INSTANCE.activityChannel());
    }

    @Test
    public void withConsentGivenAPrivateChannelGoesStraightToTheObteZaHome() {
        consentGiven();
        SplashActivity splash = launch(null);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(OBTEZA_HOME, nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void onAStoreChannelTheHomePageOpensOnceWhenTheSplashAdFailsWithTheLaunchExtras() {
        storeBuild();
        consentGiven();
        SplashActivity splash = launch("free_vip");
        idle();

        assertNull(ShadowDialog.getLatestDialog());

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromFreeVip", false));
        assertEquals("p1", main.getStringExtra("pushId"));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void anAdFreeUserOnAStoreChannelSkipsTheConfigAndReachesTheHomePageOnce() {
        storeBuild();
        consentGiven();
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
