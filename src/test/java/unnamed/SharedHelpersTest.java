package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.quaronia.finevideo.http.bean.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposable;

/** The rules of the shared helpers: channels, settings and session, permissions, the event bus, click guard, toast. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void theActivityChannelWinsOverTheApkChannelOnceAttributionFindsOne() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("obteza", ChannelUtil.INSTANCE.getChannel(app));
        assertEquals("", ChannelUtil.INSTANCE.getActivityChannel());
        assertEquals("obteza", ChannelUtil.INSTANCE.currentChannel());
        assertEquals("obteza", AppSettings.INSTANCE.getChannelName());
        ChannelUtil.INSTANCE.setActivityChannel("ad_channel");
        assertEquals("ad_channel", ChannelUtil.INSTANCE.currentChannel());
        assertEquals("obteza", ChannelUtil.INSTANCE.apkChannel(app));

        // the manifest's partner flavor is a private channel: no ads, no login to buy, the partner agreement host
        assertTrue(ChannelUtil.INSTANCE.isPrivateChannel());
        assertFalse(ChannelUtil.INSTANCE.requiresLogin());
        assertTrue(AppSettings.INSTANCE.isAdFree());
        assertFalse(AppSettings.INSTANCE.isDirectAdFlow());
        assertEquals("http://partner.example/scenead-frontend/agreement?type=8&prdId=1410126&channel=ad_channel",
                ApiEndpoints.INSTANCE.getAgreement8Url(ChannelUtil.INSTANCE.currentChannel()));
    }

    @Test
    public void testModePointsEveryHostAtTheTestServersOnTheNextRead() {
        assertEquals("https://api.example", ApiEndpoints.INSTANCE.getBaseUrl());
        PreferenceStore.INSTANCE.putBoolean("key_is_test_mode", true);
        assertEquals("https://staging.example", ApiEndpoints.INSTANCE.getBaseUrl());
        assertEquals("https://analytics.example/sa?project=test", ApiEndpoints.INSTANCE.getSensorsUrl());
    }

    @Test
    public void aSessionExistsOnlyWhileLoggedInAndUnlocksOnlyForAVip() {
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
        assertNull(UserSessionHelper.Companion.getInstance());
        assertNull(UserSessionHelper.User.Companion.getInstance());
        assertNull(UserManager.UserSessionHelper.INSTANCE.session());

        AppSettings.INSTANCE.saveLogin(new LoginResponse("token", 0, null, null));
        assertEquals("token", UserManager.INSTANCE.getAuthToken());
        assertTrue(UserSessionHelper.User.Companion.getInstance().isLogin());
        assertFalse(UserSessionHelper.Companion.getInstance().isUnlocked());
        assertFalse(UserManager.UserSessionHelper.INSTANCE.session().isVip());

        // a user-detail answer carries no token: the user stays logged in
        AppSettings.INSTANCE.saveLogin(new LoginResponse(null, 1, null, null));
        assertTrue(AppSettings.INSTANCE.isLoggedIn());
        assertTrue(UserSessionHelper.Companion.getInstance().isUnlocked());
        assertTrue(UserManager.UserSessionHelper.INSTANCE.session().isVip());
    }

    @Test
    public void exactlyOnePermissionCallbackRunsOnce() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        AtomicInteger granted = new AtomicInteger();
        AtomicInteger denied = new AtomicInteger();
        List<String> camera = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));

        PermissionHelper.INSTANCE.requestPermissions(activity, camera, "用于拍摄照片",
                () -> { granted.incrementAndGet(); return null; }, () -> { denied.incrementAndGet(); return null; }, true);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(camera, Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, granted.get());
        assertEquals(1, denied.get());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        assertTrue(PermissionHelper.INSTANCE.hasPermissions(camera));
        PermissionHelper.INSTANCE.request(activity, camera, "用于拍摄照片",
                () -> { granted.incrementAndGet(); return null; }, () -> { denied.incrementAndGet(); return null; }, true, true);
        assertEquals(1, granted.get());
        assertEquals(1, denied.get());
    }

    @Test
    public void theBusDeliversEachEventToTheSubscribersOfItsClassUntilTheyLeave() {
        List<Integer> codes = new ArrayList<>();
        List<Object> strings = new ArrayList<>();
        Disposable messages = EventBus.INSTANCE.getDefault().register(EventMessage.class).subscribe(m -> codes.add(m.getCode()));
        Disposable texts = EventBus.INSTANCE.getInstance().register(String.class).subscribe(strings::add);
        EventBus.INSTANCE.post(new EventMessage<>(20001, null));
        EventBus.INSTANCE.post("text");
        EventBus.INSTANCE.post(new EventMessage<>(20002, "id"));
        messages.dispose();
        EventBus.INSTANCE.post(new EventMessage<>(20003, null));
        texts.dispose();
        assertEquals(Arrays.asList(20001, 20002), codes);
        assertEquals(Arrays.asList("text"), strings);
    }

    @Test
    public void aTapWithinHalfASecondOfTheLastAcceptedOneIsTooFast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ClickGuard.INSTANCE.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ClickGuard.INSTANCE.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(ClickGuard.INSTANCE.isFastClick());
    }

    @Test
    public void aToastShowsOnlyATextThatHasAContext() {
        ToastUtils2.INSTANCE.show((String) null, RuntimeEnvironment.getApplication());
        ToastUtils2.INSTANCE.show("保存成功", null);
        assertNull(ShadowToast.getLatestToast());
        ToastUtils2.INSTANCE.showToastRes(android.R.string.ok, RuntimeEnvironment.getApplication());
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
