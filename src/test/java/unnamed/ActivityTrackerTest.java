/*
 * Checks the analytics events ActivityTracker sends, read from the Sensors SDK's track-event
 * callback after AppContext has started the SDK. Each captured event's properties are stored by
 * event name, and await polls for a name since the callback can run on another thread. Tests check
 * which argument lands under which key, which keys are left out for null or empty input, and the
 * super properties every event carries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.AppUtils;
import com.quaronia.finevideo.AppContext;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** ActivityTracker's events, as the Sensors SDK that AppContext starts receives them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    /**
     * Concurrent because the SDK calls back off the test thread; a later event of the same name
     * replaces the earlier one, which is why tests clear the map before waiting for a repeat.
     */
    private final Map<String, JSONObject> tracked = new ConcurrentHashMap<>();

    @Before
    public void captureEvents() {
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((event, properties) -> {
            tracked.put(event, properties);
            // Returning false tells the SDK to drop the event after this look, so nothing is
            // queued for upload.
            return false;
        });
    }

    /**
     * Polls every 20 ms for up to 20 seconds and fails listing the names seen so far, so a wrong
     * event name shows in the message.
     */
    private JSONObject await(String event) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!tracked.containsKey(event) && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("no " + event + " in " + tracked.keySet(), tracked.containsKey(event));
        return tracked.get(event);
    }

    @Test
    public void theCallersMembersSendTheEventsOfTheirTwins() throws Exception {
        // Saved first so the share event's IS_LOGGED_IN reads true.
        AppSettings.INSTANCE.saveLogin(new com.quaronia.finevideo.http.bean.LoginResponse("token", 0, null, null));
        ActivityTracker.INSTANCE.trackShareClick("图片完成页", "微信好友", "", "t1", 4, "标题", "分类", 2, 1);
        JSONObject share = await("AppShare");
        // The second argument is sent as the popup module and the first as TITLE; TEMPLATE_TYPE,
        // NAME and SHARE_DURATION come from the 4, the title argument and the last 1.
        assertEquals("微信好友", share.getString(SensorsKeys.POPUP_MODULE));
        assertEquals("t1", share.getString(SensorsKeys.TEMPLATE_ID));
        assertEquals(4, share.getInt(SensorsKeys.TEMPLATE_TYPE));
        assertEquals("标题", share.getString(SensorsKeys.NAME));
        assertEquals(1, share.getInt(SensorsKeys.SHARE_DURATION));
        assertTrue(share.getBoolean(SensorsKeys.IS_LOGGED_IN));
        assertEquals("图片完成页", share.getString(SensorsKeys.TITLE));

        ActivityTracker.INSTANCE.trackEvent("制作页", "选择字体", "c1");
        JSONObject click = await("AppClick");
        assertEquals("选择字体", click.getString(SensorsKeys.POPUP_MODULE));
        assertEquals("c1", click.getString(SensorsKeys.CONTENT_ID));

        // A null font name is sent as an empty string, and with no title argument the event's
        // TITLE is the app's name.
        ActivityTracker.INSTANCE.trackFontChoose(1, null, 3, "#ffffff");
        JSONObject font = await(SensorsEvents.EVENT_FONT_CHOOSE);
        assertEquals("", font.getString("app_font_name"));
        assertEquals(3, font.getInt("app_font_index"));
        assertEquals("#ffffff", font.getString("app_font_color"));
        assertEquals(AppUtils.getAppName(), font.getString(SensorsKeys.TITLE));

        ActivityTracker.INSTANCE.trackBannerClickDetail("制作完成页", "横幅", 2, 0, null, 32, "b1");
        JSONObject banner = await(SensorsEvents.EVENT_BANNER_CLICK_DETAIL);
        assertEquals("横幅", banner.getString(SensorsKeys.BANNER_NAME));
        assertEquals(2, banner.getInt(SensorsKeys.BANNER_INDEX));
        // A null banner URL is sent as an empty string, no SECOND_TITLE is added, and a click
        // sends no show event.
        assertEquals("", banner.getString(SensorsKeys.BANNER_URL));
        assertEquals(32, banner.getInt(SensorsKeys.BANNER_SOURCE));
        assertEquals("b1", banner.getString(SensorsKeys.BANNER_ID));
        assertFalse(banner.has(SensorsKeys.SECOND_TITLE));
        assertFalse(tracked.containsKey(SensorsEvents.EVENT_BANNER_SHOW_DETAIL));
    }

    @Test
    public void eachArgumentIsSentUnderItsOwnKeyAndACallersTitleIsKept() throws Exception {
        ActivityTracker.INSTANCE.trackExportResult("制作完成页", "t1", 1, "模板", true, true, 2, 0, -1);
        JSONObject export = await(SensorsEvents.EVENT_EXPORT_RESULT);
        assertEquals("制作完成页", export.getString(SensorsKeys.TITLE));
        assertTrue(export.getBoolean(SensorsKeys.IS_WATER_MASK));
        // Of the numeric arguments, 2 lands as TEMPLATE_LOCK_TYPE, and no SHARE_DURATION key is
        // sent for this event.
        assertFalse(export.has(SensorsKeys.SHARE_DURATION));
        assertEquals(2, export.getInt(SensorsKeys.TEMPLATE_LOCK_TYPE));

        ActivityTracker.INSTANCE.trackInsufficientPointsDialog(1, "分类", 10, 30, 10, 20);
        JSONObject points = await(SensorsEvents.EVENT_INSUFFICIENT_POINTS);
        assertEquals(30, points.getInt(SensorsKeys.POINTS_REQUIRED));
        // The points dialog sends the required 30 and no TEMPLATE_LOCK_TYPE.
        assertFalse(points.has(SensorsKeys.TEMPLATE_LOCK_TYPE));
    }

    @Test
    public void aLoginSendsTheUserIdWhenThereIsOneWhateverTheChannel() throws Exception {
        ActivityTracker.INSTANCE.trackLogin("u1", null);
        // A non-empty user id is sent even with a null channel; an empty one is left out even with
        // a channel.
        assertEquals("u1", await(SensorsEvents.EVENT_LOGIN).getString(SensorsKeys.USER_ID));
        // Cleared so await waits for the second login instead of returning the first.
        tracked.clear();
        ActivityTracker.INSTANCE.trackLogin("", "wechat");
        assertFalse(await(SensorsEvents.EVENT_LOGIN).has(SensorsKeys.USER_ID));
    }

    @Test
    public void everyEventCarriesTheSuperPropertiesRegisteredAtStart() throws Exception {
        ActivityTracker.INSTANCE.trackPushDialog("标题", "标签", null);
        JSONObject push = await(SensorsEvents.EVENT_PUSH_DIALOG);
        // The device id appears under two keys, and the channel and product keys carry fixed
        // values registered at startup.
        assertEquals(AppContext.instance.deviceId, push.getString(SensorsKeys.DEVICE_ID));
        assertEquals(AppContext.instance.deviceId, push.getString("phone_id"));
        assertEquals("obteza", push.getString("s_channel"));
        assertEquals("1410126", push.getString("prd_id"));
        assertEquals("", push.getString("activity_channel"));
        // A null push source is left out, and before any activity has started PUSH_STATE is 2.
        assertFalse(push.has(SensorsKeys.PUSH_SOURCE));
        assertEquals(2, push.getInt(SensorsKeys.PUSH_STATE));

        ActivityTracker.INSTANCE.registerActivityChannel("ad_channel");
        // Cleared after registering so the next await sees only the event sent once an activity
        // has started.
        tracked.clear();
        Robolectric.buildActivity(ak.goods.count.filler.BlankActivity.class).setup();
        ActivityTracker.INSTANCE.trackPushDialog("标题", "标签", 3);
        push = await(SensorsEvents.EVENT_PUSH_DIALOG);
        // The registered channel replaces the empty activity_channel, PUSH_STATE turns to 1 once
        // an activity is up, and a given source is sent.
        assertEquals("ad_channel", push.getString("activity_channel"));
        assertEquals(3, push.getInt(SensorsKeys.PUSH_SOURCE));
        assertEquals(1, push.getInt(SensorsKeys.PUSH_STATE));
    }

    @Test
    public void theFirstAppStartClearsTheFlagThatRegistersItsListener() throws Exception {
        // The flag reads true when unset, so a fresh install starts with it set.
        assertTrue(PreferenceStore.INSTANCE.getBoolean("key_is_first_track_app_start", true));
        Robolectric.buildActivity(ak.goods.count.filler.BlankActivity.class).setup();
        // Starting an activity fires $AppStart; the flag is cleared separately, possibly later, so
        // it is polled with the same 20-second limit.
        await("$AppStart");
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (PreferenceStore.INSTANCE.getBoolean("key_is_first_track_app_start", true)
                && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(PreferenceStore.INSTANCE.getBoolean("key_is_first_track_app_start", true));
    }
}
