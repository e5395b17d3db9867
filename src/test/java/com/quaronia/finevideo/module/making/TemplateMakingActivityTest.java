/*
 * Runs the template-making screen from a pending make JSON through to its result pages, with
 * results downloaded from the served pages into the gallery. Before each test the external storage
 * is marked mounted, free space is registered and the OkDownload provider is set up. Every
 * controller built by making is kept in opened so the After method can destroy it. making builds
 * the intent from the JSON, the face-template flag and an optional watermark flag, and
 * keepsInTheGallery opens CompletedActivity and compares the single gallery file byte for byte
 * with the served stub. The tests cover a video result, a photo result with watermark removal, a
 * failed download, a make without faces, and leaving part-way.
 */
package com.quaronia.finevideo.module.making;

import static com.quaronia.finevideo.server.ServedPages.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.completed.CompletedActivity;
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplateMakingActivityTest {
    /**
     * A video make for template t1 with one face path and an empty cover; the photo test builds
     * its JSON by swapping t1 for t3 and filling in the cover.
     */
    private static final String FACE_MAKE =
            "{\"templateId\":\"t1\",\"videoId\":\"v1\",\"coverUrl\":\"\",\"facePaths\":[\"/sdcard/DCIM/me.jpg\"]}";
    @Rule
    public final ServedPages server = new ServedPages();

    /**
     * JUnit makes a new instance of the class for each test, so this list only ever holds the
     * pages of the current test.
     */
    private final java.util.List<ActivityController<TemplateMakingActivity>> opened = new java.util.ArrayList<>();

    /** Destroyed pages stop their tip timer and player. */
    @org.junit.After
    public void destroy() {
        for (ActivityController<TemplateMakingActivity> page : opened) page.pause().stop().destroy();
    }

    /** The gallery is on the external storage, which the test host may leave unmounted, with free space; results
     *  download with OkDownload, whose manifest provider Robolectric doesn't create. */
    @org.junit.Before
    public void mount() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1000, 1000, 1000);
        // The provider is registered by hand under this authority before any page starts a
        // download.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.obteza.camera.com.liulishuo.okdownload");
    }

    /** Opens the completed page as the app does: it tells that the result is kept, and the gallery has the served
     *  file. */
    private static void keepsInTheGallery(Intent completed, String result) throws IOException {
        Robolectric.buildActivity(CompletedActivity.class, completed).setup();
        waitFor("the result kept", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File[] gallery = new File(FileUtils.getGalleryDirPath()).listFiles();
        // Exactly one file is expected, so the gallery must hold nothing before the save; a
        // leftover file would fail this length check.
        assertEquals(1, gallery.length);
        // The expected bytes are read from stubs/content-files, resolved against the test's
        // working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content-files", result)),
                Files.readAllBytes(gallery[0].toPath()));
    }

    private ActivityController<TemplateMakingActivity> making(String json, boolean video, boolean watermark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateMakingActivity.class)
                .putExtra(TemplateMakingActivity.PENDING_MAKE_INFO_EXTRA, json)
                .putExtra(TemplateMakingActivity.FACE_TEMPLATE_EXTRA, video);
        // The watermark extra is added only when asked for, so the other tests leave it absent
        // rather than set to false.
        if (watermark) intent.putExtra(TemplateMakingActivity.WATERMARK_REMOVE_EXTRA, true);
        ActivityController<TemplateMakingActivity> page = Robolectric.buildActivity(TemplateMakingActivity.class, intent);
        // The controller goes into the list before setup, so it is tracked even if setup fails.
        opened.add(page);
        return page.setup();
    }

    @Test
    public void showsTheTemplateAndTipsWhileMakingThenThePreviewSavesTheVideoToTheGallery() throws Exception {
        TemplateMakingActivity activity = making(FACE_MAKE, true, false).get();
        TextView tips = activity.findViewById(R.id.tv_making_tips2);
        String firstTip = tips.getText().toString();
        assertEquals(View.GONE, activity.findViewById(R.id.fl_ad_container).getVisibility());
        // The tips change on a timer, so sleeping 3.3 s of real time and then draining the looper
        // lets at least one change run; the text must then differ from the first tip.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(firstTip, tips.getText().toString());

        // The page finishes itself once the result is ready, so isFinishing is used as the signal
        // to stop waiting.
        waitFor("the result", activity::isFinishing);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view).getVisibility());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplatePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview path is the server URL plus results/t1.mp4, with the template id naming the
        // result file.
        assertEquals(server.url() + "results/t1.mp4", preview.getStringExtra(TemplatePreviewActivity.EXTRA_PATH));
        assertTrue(preview.getBooleanExtra(TemplatePreviewActivity.EXTRA_IS_VIDEO, false));

        TemplatePreviewActivity previewPage =
                Robolectric.buildActivity(TemplatePreviewActivity.class, preview).setup().get();
        previewPage.findViewById(R.id.tv_save).performClick();
        // Saving from the preview starts the completed page, and keepsInTheGallery then opens that
        // intent.
        keepsInTheGallery(shadowOf(previewPage).getNextStartedActivity(), "results/t1.mp4");
    }

    @Test
    public void aWatermarkRemovalOpensTheCompletedPageWhichSavesThePhotoToTheGallery() throws IOException {
        String photoMake = FACE_MAKE.replace("t1", "t3")
                .replace("\"coverUrl\":\"\"", "\"coverUrl\":\"/sdcard/templates/t3.jpg\"");
        // false marks a photo template and true asks for watermark removal; with these flags the
        // page goes straight to the completed page with no preview.
        TemplateMakingActivity activity = making(photoMake, false, true).get();
        waitFor("the result", activity::isFinishing);
        // For a photo, the still image view is the one expected to be shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_template).getVisibility());
        Intent completed = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompletedActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals(server.url() + "results/t3.jpg", completed.getStringExtra(TemplatePreviewActivity.EXTRA_PATH));
        keepsInTheGallery(completed, "results/t3.jpg");
    }

    @Test
    public void aResultThatCannotBeDownloadedIsNotKeptAndTheUserIsTold() {
        // No make runs here: the completed page is opened directly on a t9 result URL that the
        // served pages cannot deliver.
        Robolectric.buildActivity(CompletedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CompletedActivity.class).putExtra(TemplatePreviewActivity.EXTRA_PATH, server.url() + "results/t9.jpg"))
                .setup();
        waitFor("the failure", () -> "下载失败，未能保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed download the gallery must still be empty.
        assertEquals(0, new File(FileUtils.getGalleryDirPath()).listFiles().length);
    }

    @Test
    public void aMakeWithoutFacesOnlyTellsItCannotBeMade() {
        // JSON that holds only a template id has no facePaths, so the page finishes during setup
        // and shows the parse error toast.
        TemplateMakingActivity activity = making("{\"templateId\":\"t1\"}", true, false).get();
        assertTrue(activity.isFinishing());
        assertEquals("模板信息解析失败, 请返回重试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAsksFirstAndLeavingForGoodDropsTheResult() throws Exception {
        TemplateMakingActivity activity = making(FACE_MAKE, true, false).get();
        // The first back press only shows a confirm popup; dismissing it must keep the page open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertTrue(!activity.isFinishing());
        TextView content = ask.getContentView().findViewById(R.id.tv_content);
        assertEquals("你的换装视频即将制作完成", content.getText().toString());
        ask.getContentView().findViewById(R.id.tv_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A second back press shows the popup again, and its exit button finishes the page.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
        // The half-second sleep plus five idled seconds give the make's result time to arrive;
        // since the page was left, no result page may be started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
