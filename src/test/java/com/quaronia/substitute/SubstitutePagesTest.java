/*
 * The emoji, DIY, emoticon and ringtone pages are driven through their host activities, against a
 * ContentFileServer that serves stubs/content-files. The server's address reaches the code under
 * test through the "substitute.files.url" system property. Tests select a tab on
 * SubstituteMainActivity and find the page fragment's view or the ringtone list. They click items
 * and dialog buttons, then check adapter counts, button labels, toasts, collected URLs read back
 * through DataParseModel, files under DCIM/MeiLi, and the ringtone manager's state. AppSettings
 * logins switch between logged out, logged in and VIP. Network steps poll with waitFor, and
 * failure tests stop the server and start it again in finally.
 */
package com.quaronia.substitute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.substitute.page.SubstituteMainActivity;
import com.quaronia.substitute.product.meili.tab3.DataParseModel;
import com.quaronia.substitute.product.qulian.freeringtone.QuLianRingtoneMgr;
import com.quaronia.substitute.product.show.page.ShowMainActivity;
import com.quaronia.substitute.server.ContentFileServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.quaronia.finevideo.http.bean.LoginResponse;
import unnamed.AppSettings;

/** The emoji, ringtone and emoticon pages, each driven from its host page. */
@RunWith(RobolectricTestRunner.class)
public class SubstitutePagesTest {
    /**
     * Shared by every test in the class. The failure tests replace it with a new instance when
     * they start it again.
     */
    private static ContentFileServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ContentFileServer.start(new File("stubs/content-files"));
        // Set before any page is built, so that downloads and lists use this server's address.
        System.setProperty("substitute.files.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("substitute.files.url");
    }

    @After
    public void stopPreview() {
        // The ringtone manager is a Kotlin object shared across tests, so any preview still
        // playing is stopped after each one.
        QuLianRingtoneMgr.INSTANCE.stop();
    }

    private static void logIn(boolean vip) {
        // The second field is 1 for a VIP and 0 otherwise. Emoji downloads and DIY saves require
        // the VIP, while the emoticon maker accepts any login.
        AppSettings.INSTANCE.saveLogin(new LoginResponse("test-token", vip ? 1 : 0, null, null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 500 times, 10 ms apart, which is about 5 seconds. Each round drains the looper
     * so that results posted from background threads can run before the condition is checked
     * again.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Tab indexes, as the tests use them: 0 is the emoji lists, 1 the DIY maker, 2 the collection
     * grid and 3 the ringtone list.
     */
    private static SubstituteMainActivity substituteHome(int tab) {
        SubstituteMainActivity activity = Robolectric.buildActivity(SubstituteMainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_substitute_tabs);
        tabs.getTabAt(tab).select();
        idle();
        return activity;
    }

    private static View page(SubstituteMainActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_substitute_page);
        // requireView throws if the fragment's view has not been created yet.
        return page.requireView();
    }

    private static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** The list's item view at the position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at exactly 1080×1920 so that visible rows get bound.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and the
        // next call would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static File dcim(String name) {
        // Files go under DCIM/MeiLi. dcim("") is that folder itself, which the save tests list.
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MeiLi"), name);
    }

    /** The latest toast's text, also when utilcode's ToastUtils put it in a view of its own. */
    private static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        // ShadowToast gives null text for a toast shown with a custom view, so the text is then
        // read from that view's android.R.id.message.
        if (latest == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = latest.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void emojiStoreShowsItsListsAndItsDialogCollects() {
        SubstituteMainActivity activity = substituteHome(0);
        View page = page(activity);
        RecyclerView hot = page.findViewById(R.id.hot_img_list);
        assertEquals(6, hot.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.like_img_list)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.static_emoji_list)).getAdapter().getItemCount());

        // Emoji file names count from one: position 1 opens hot_2.png, 0 opens hot_1.png and 2
        // opens hot_3.png.
        clickItem(hot, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView collect = dialog.findViewById(R.id.collect_btn);
        collect.performClick();
        String url = server.url() + "emoji/hot_2.png";
        // A fresh DataParseModel reads the collection back, so the collect must have been stored
        // and not just shown.
        assertEquals(List.of(url), readCollect(activity));
        assertEquals("已收藏", collect.getText().toString());
        // Once collected, the button stops taking clicks as well as changing its label.
        assertFalse(collect.isClickable());
        assertEquals("已收藏", toast());

        // a second dialog of the same picture starts collected
        clickItem(hot, 1);
        assertEquals("已收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.collect_btn)).getText().toString());
    }

    private static List<String> readCollect(android.content.Context context) {
        DataParseModel model = new DataParseModel();
        model.loadData(context);
        return model.getCollectList();
    }

    @Test
    public void emojiDownloadIsForVipsAndFetchesTheFileOnce() throws Exception {
        SubstituteMainActivity activity = substituteHome(0);
        RecyclerView hot = page(activity).findViewById(R.id.hot_img_list);
        clickItem(hot, 0);
        TextView save = ShadowDialog.getLatestDialog().findViewById(R.id.save_btn);
        save.performClick();
        // Logged out, saving only shows the unlock toast and no file is written.
        assertEquals("请点击解锁更多", toast());
        assertFalse(dcim("hot_1.png").exists());

        logIn(false);
        save.performClick();
        assertEquals("请点击解锁更多", toast());

        logIn(true);
        // As a VIP, the label changes at once. The download runs in the background, so the success
        // toast is awaited.
        save.performClick();
        assertEquals("已下载", save.getText().toString());
        waitFor(() -> "下载成功".equals(toast()));
        assertTrue(dcim("hot_1.png").isFile());
        // 158 is the expected size in bytes of the served hot_1.png.
        assertEquals(158, dcim("hot_1.png").length());

        clickItem(hot, 0);
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.save_btn);
        assertEquals("已下载", again.getText().toString());
        // In a new dialog, the button already shows as downloaded, and clicking it only shows the
        // toast again.
        again.performClick();
        assertEquals("已下载", toast());
    }

    @Test
    public void emojiDownloadFailureIsToldAndSavesNothing() throws Exception {
        logIn(true);
        SubstituteMainActivity activity = substituteHome(0);
        // Stopped after the page has loaded its lists, so only the download itself fails.
        server.stop();
        try {
            clickItem(page(activity).findViewById(R.id.hot_img_list), 2);
            TextView save = ShadowDialog.getLatestDialog().findViewById(R.id.save_btn);
            String label = save.getText().toString();
            save.performClick();
            waitFor(() -> "下载失败".equals(toast()));
            assertFalse(dcim("hot_3.png").exists());
            // the button is back as it was, so the download can be tried again
            assertEquals(label, save.getText().toString());
            assertTrue(save.isClickable());
        } finally {
            // Starts a new server and sets the property again for the tests that follow.
            startServer();
        }
    }

    @Test
    public void collectedGridShowsTheCollectionAndDropsADeletedEmoji() {
        Application app = RuntimeEnvironment.getApplication();
        String first = server.url() + "emoji/like_1.png";
        String second = server.url() + "emoji/make_2.png";
        DataParseModel.addCollect(app, first);
        DataParseModel.addCollect(app, second);
        // Collecting the same URL twice still leaves two entries in the grid, not three.
        DataParseModel.addCollect(app, first);

        SubstituteMainActivity activity = substituteHome(2);
        RecyclerView grid = page(activity).findViewById(R.id.collect_list);
        assertEquals(2, grid.getAdapter().getItemCount());

        clickItem(grid, 0);
        Dialog preview = ShadowDialog.getLatestDialog();
        TextView delete = preview.findViewById(R.id.collect_btn);
        assertEquals("删除", delete.getText().toString());
        assertTrue(delete.isClickable());
        // Deleting closes the preview and removes the emoji from both the grid and the stored
        // collection.
        delete.performClick();
        idle();
        assertFalse(preview.isShowing());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(List.of(second), readCollect(activity));
    }

    private static void typeCaption(View page, String text) {
        ((EditText) page.findViewById(R.id.diy_text_hint)).setText(text);
    }

    private static String caption(View page) {
        return ((TextView) page.findViewById(R.id.diy_text)).getText().toString();
    }

    /** The text button hides the picture grid and the picture button brings it back; the text field leaves it. */
    private static void switchTextAndPictures(View page) {
        View grid = page.findViewById(R.id.diy_emoji_list);
        page.findViewById(R.id.diy_text_hint).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        page.findViewById(R.id.diy_text_btn).performClick();
        assertEquals(View.INVISIBLE, grid.getVisibility());
        page.findViewById(R.id.diy_img_btn).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void diyMakerTakesAPictureAndATenCharacterCaptionAndSavesWhenUnlocked() {
        SubstituteMainActivity activity = substituteHome(1);
        View page = page(activity);
        RecyclerView pictures = page.findViewById(R.id.diy_emoji_list);
        assertEquals(4, pictures.getAdapter().getItemCount());
        switchTextAndPictures(page);
        clickItem(pictures, 2);

        typeCaption(page, "你好");
        assertEquals("你好", caption(page));
        typeCaption(page, "一二三四五六七八九十");
        assertEquals("一二三四五六七八九十", caption(page));
        typeCaption(page, "一二三四五六七八九十多");
        // An eleven-character caption is cut to its first ten characters, and an empty one shows
        // the placeholder hint.
        assertEquals("一二三四五六七八九十", caption(page));
        typeCaption(page, "");
        assertEquals("请输入文字,十字以内", caption(page));
        typeCaption(page, "开心");

        // The order here is logged out, then non-VIP, then VIP. Only the VIP save writes a file.
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请点击解锁更多", toast());
        logIn(false);
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请点击解锁更多", toast());

        logIn(true);
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
        File[] saved = dcim("").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // Saving the same picture and caption again is refused. Changing the caption by one
        // character is enough for a new save.
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请勿重复保存", toast());
        typeCaption(page, "开心!");
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
    }

    @Test
    public void emoticonMakerSavesBehindItsLoginCheck() {
        ShowMainActivity activity = Robolectric.buildActivity(ShowMainActivity.class).setup().get();
        idle();
        // ShowMainActivity hosts its emoticon page in fl_show_page, not in a tab.
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_show_page).requireView();
        RecyclerView pictures = page.findViewById(R.id.diy_emoji_list);
        assertEquals(4, pictures.getAdapter().getItemCount());
        switchTextAndPictures(page);
        clickItem(pictures, 1);
        typeCaption(page, "一二三四五六七八九十多");
        // Unlike the DIY maker, an eleven-character caption here leaves the placeholder instead of
        // being cut to ten characters.
        assertEquals("请输入文字,十字以内", caption(page));

        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请点击解锁更多", toast());

        logIn(false);
        // Any login is enough here. A VIP is not needed.
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("保存成功", toast());
        assertEquals(1, dcim("").listFiles().length);
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请勿重复保存", toast());
    }

    @Test
    public void addImagePopupOffersPhotoCameraAndClose() {
        ShowMainActivity activity = Robolectric.buildActivity(ShowMainActivity.class).setup().get();
        idle();
        // Matches ids by index. null means the close button must start no activity at all.
        String[] expected = {Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE, null};
        int[] ids = {R.id.tv_choose_photo, R.id.tv_take_picture, R.id.iv_close};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(R.id.tv_show_add_image).performClick();
            // Two seconds of looper time let the popup's delayed show and dismiss tasks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // activity its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i], started == null ? null : started.getAction());
            assertFalse(popup.isShowing());
        }
    }

    private static void allowWriteSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the write-settings app-op for this app's uid to allowed or errored. The ringtone
        // test then expects the permission dialog when it is errored and the ringtone to be set
        // when it is allowed.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void ringtoneRowPlaysPausesAndBecomesTheRingtone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The path the download is expected to land on. Media info is registered for it so that
        // ShadowMediaPlayer can play it: 1000 ms long, with no preparation delay.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "清晨鸟鸣.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SubstituteMainActivity activity = substituteHome(3);
        RecyclerView list = activity.findViewById(R.id.rv_ringtone);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("25w", ((TextView) row(list, 0).findViewById(R.id.tv_listener_num)).getText().toString());
        assertEquals("1w", ((TextView) row(list, 2).findViewById(R.id.tv_listener_num)).getText().toString());

        // The first play click downloads the file and then plays it. 4170 is the expected size in
        // bytes of the downloaded file.
        row(list, 0).findViewById(R.id.iv_btn_play).performClick();
        waitFor(() -> QuLianRingtoneMgr.INSTANCE.isPlaying("清晨鸟鸣"));
        assertEquals(4170, file.length());
        assertEquals("正在试听清晨鸟鸣", toast());
        // A second click on the same row pauses the preview.
        row(list, 0).findViewById(R.id.iv_btn_play).performClick();
        assertFalse(QuLianRingtoneMgr.INSTANCE.isPlaying("清晨鸟鸣"));

        // Clicking a row opens the set-ringtone panel on that row only.
        row(list, 1).performClick();
        idle();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_set_ringtone).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_set_ringtone).getVisibility());
        allowWriteSettings(false);
        row(list, 1).findViewById(R.id.iv_set_ringtone).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("开启系统设置权限后，App才能为您设置铃声哦", message.getText().toString());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        // With permission denied, only the dialog appears and no default ringtone is set, but the
        // file has still been downloaded.
        assertTrue(QuLianRingtoneMgr.INSTANCE.isDownloaded("轻快钢琴"));

        allowWriteSettings(true);
        row(list, 1).findViewById(R.id.iv_set_ringtone).performClick();
        waitFor(() -> "设置铃声轻快钢琴成功!".equals(toast()));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void recreatedHomeKeepsTheRingtoneTabAndItsList() {
        ActivityController<SubstituteMainActivity> controller = Robolectric.buildActivity(SubstituteMainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tl_substitute_tabs)).getTabAt(3).select();
        idle();
        // After recreation, tab 3 stays selected: the ringtone list is visible and the page
        // container is hidden.
        controller.recreate();
        idle();
        SubstituteMainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tl_substitute_tabs);
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_ringtone).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_substitute_page).getVisibility());

        tabs.getTabAt(0).select();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_substitute_page).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_ringtone).getVisibility());
    }

    @Test
    public void ringtoneDownloadFailureIsToldAndNothingPlays() throws Exception {
        SubstituteMainActivity activity = substituteHome(3);
        RecyclerView list = activity.findViewById(R.id.rv_ringtone);
        // Stopped before anything is downloaded, so playing row 2 fails. The ringtone is neither
        // saved nor played.
        server.stop();
        try {
            row(list, 2).findViewById(R.id.iv_btn_play).performClick();
            waitFor(() -> "铃声下载失败, 请稍候重试".equals(toast()));
            assertFalse(QuLianRingtoneMgr.INSTANCE.isDownloaded("海浪声"));
            assertFalse(QuLianRingtoneMgr.INSTANCE.isPlaying("海浪声"));
        } finally {
            startServer();
        }
    }
}
