/*
 * Checks the Application object the manifest names and the process-wide stores it sets up, under
 * Robolectric so the application exists before each test. The same instance must be reachable
 * through every accessor. The preference store must round-trip typed values and drop a key put
 * with null. An object stored under the current-user key must come back as a LoginResponse that
 * drives the VIP checks. Foreground state must follow started screens, and the router must start
 * an activity only for a known path.
 */
package com.quaronia.finevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ak.goods.count.filler.BlankActivity;
import com.quaronia.finevideo.http.bean.LoginResponse;
import unnamed.AppRouter;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.PreferenceStore;
import unnamed.RouteConst;

/** The Application that the manifest names, and the stores it sets up. */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void theManifestsApplicationStartsAndIsReachableInEveryForm() {
        // Every accessor must return the one instance Robolectric created, including the utility
        // library's app reference, which shows that library was initialised with this application.
        assertSame(RuntimeEnvironment.getApplication(), AppContext.instance);
        assertSame(AppContext.instance, AppContext.getInstance());
        assertSame(AppContext.instance, AppContext.getAppContext());
        assertSame(AppContext.instance, Utils.getApp());
    }

    @Test
    public void preferenceStoreGivesBackWhatWasPutInWithItsType() {
        PreferenceStore store = PreferenceStore.INSTANCE;
        // Before any put, the default comes back and the key is absent, so the test relies on
        // preferences starting empty for each test.
        assertTrue(store.getBoolean("flag", true));
        assertFalse(store.contains("flag"));
        store.putBoolean("flag", false);
        assertFalse(store.getBoolean("flag", true));
        assertTrue(store.contains("flag"));

        store.putInt("count", 95);
        assertEquals(95, store.getInt("count", 500));
        store.put("end", 1234L);
        assertEquals(1234L, store.getLong("end", 0L));
        store.putString("day", "2026年12月16日");
        assertEquals("2026年12月16日", store.get("day"));
        assertNull(store.getString("missing"));
        // Putting null removes the key rather than storing a null value, as the contains check
        // that follows shows.
        store.put("day", null);
        assertFalse(store.contains("day"));

        store.saveFontPath("http://127.0.0.1/font.ttf", "/data/font.ttf");
        assertEquals("/data/font.ttf", store.getLocalPath("http://127.0.0.1/font.ttf"));
        store.removeFontPath("http://127.0.0.1/font.ttf");
        assertNull(store.getLocalPath("http://127.0.0.1/font.ttf"));
    }

    @Test
    public void anObjectPutInComesBackAsItsOwnClass() {
        assertNull(AppSettings.INSTANCE.getCurrentUser());
        assertFalse(AppSettings.INSTANCE.isVipUser());
        // Stored under the key the settings object reads; vip is 1 here, which the test expects to
        // mark a VIP user and to disable the watermark.
        PreferenceStore.INSTANCE.putObject("KEY_CURRENT_USER", new LoginResponse(null, 1, "1700000000000", "2026-12-31"));
        LoginResponse user = AppSettings.INSTANCE.getCurrentUser();
        assertEquals(1, user.getVip());
        assertEquals("2026-12-31", user.getVipExpireTimeStr());
        assertTrue(AppSettings.INSTANCE.isVipUser());
        assertTrue(AppSettings.INSTANCE.isWaterMaskDisabled());
    }

    @Test
    public void theAppIsInTheForegroundWhileOneOfItsScreensIsStarted() {
        assertFalse(AppState.INSTANCE.getInstance().isForeground());
        ActivityController<BlankActivity> first = Robolectric.buildActivity(BlankActivity.class).setup();
        ActivityController<BlankActivity> second = Robolectric.buildActivity(BlankActivity.class).setup();
        // Two screens are started; stopping one must keep the app in the foreground, so the state
        // has to track more than the most recent screen.
        assertTrue(AppState.INSTANCE.isForeground());
        first.pause().stop();
        assertTrue(AppState.INSTANCE.isForeground());
        second.pause().stop();
        assertFalse(AppState.INSTANCE.isForeground());
    }

    @Test
    public void theRouteTableOpensTheProductsMainPageAndNothingForAnUnknownPath() {
        // An unknown path must start nothing; the router's starts are checked on the application's
        // shadow, where they are recorded.
        AppRouter.INSTANCE.open("/substitute/Unknown");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRouter.INSTANCE.open(RouteConst.INSTANCE.url());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity",
                started.getComponent().getClassName());
    }
}
