/*
 * Drives the template editor on a copy of src/test/resources/template placed at templates/t1 in
 * the app's files dir. A fake media store (Gallery) answers the photo picker, the storage
 * permission is granted, and ContentFileServer serves downloads such as a font. open() builds the
 * editor through the shared controller and waits until the page thumbnails have an adapter, while
 * openFromDrafts() reaches it through a saved draft and MyDraftActivity. The remaining tests tap
 * views, pick files with pick() and poll with ServedPages.waitFor. The controller field holds the
 * editor built last, so a test can run its lifecycle to the end.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.http.bean.TextFontResponse;
import com.quaronia.finevideo.mvp.model.VideoDetailModel;
import com.quaronia.finevideo.mvp.model.bean.TextFont;
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial;
import com.quaronia.finevideo.mvp.model.db.DraftTemplate;
import com.quaronia.finevideo.mvp.model.db.UploadVideo;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.fragment.AddTemplateFragment;
import com.quaronia.finevideo.ui.widget.TemplateImageView;
import com.quaronia.finevideo.ui.widget.dialog.DraftTipDialog;
import com.quaronia.finevideo.utils.FileUtils;
import com.quaronia.substitute.server.ContentFileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.Random;

import javax.imageio.ImageIO;

/** The video template editor, opened on the test template (src/test/resources/template) as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityNewTest {
    @Rule
    public final ServedPages server = new ServedPages();

    /** The media store: the photos the test writes, in order, and a 3 s video (newer) when one is set. */
    public static class Gallery extends ContentProvider {
        /**
         * The fields are static because Robolectric creates the provider itself. setUp fills
         * photos and clears video, and only the video-slot test sets video.
         */
        public static String[] photos;
        static String video;

        @Override public boolean onCreate() { return true; }
        /**
         * Each row is built in the order of the caller's projection. MatrixCursor rejects a row
         * whose length differs from the column count, so these rows match only a projection of
         * that size. The video's size 8 is the byte count clip() writes, and 3000 is its duration
         * in ms.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("images")) {
                for (String photo : photos) cursor.addRow(new Object[]{photo, new File(photo).length(), 1L});
            } else if (video != null) {
                cursor.addRow(new Object[]{video, 8L, 2L, 3000L});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private File template;
    private ContentFileServer files;

    @Before
    public void setUp() throws IOException {
        template = new File(RuntimeEnvironment.getApplication().getFilesDir(), "templates/t1");
        Path source = Paths.get("src/test/resources/template");
        // Files.walk visits a directory before its contents, so each folder is made before any
        // file is copied into it.
        for (Path file : (Iterable<Path>) Files.walk(source)::iterator) {
            File target = new File(template, source.relativize(file).toString());
            if (Files.isDirectory(file)) target.mkdirs(); else Files.copy(file, target.toPath());
        }
        // A noisy photo, over the 100 KB under which Luban hands a picture back as it is.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // 300 × 450 pixels of seeded noise barely compress: raw that is 405,000 bytes of RGB, well
        // above 100 KB. The same seed gives the same photo on every run.
        BufferedImage image = new BufferedImage(300, 450, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(1);
        for (int y = 0; y < 450; y++) for (int x = 0; x < 300; x++) image.setRGB(x, y, noise.nextInt());
        ImageIO.write(image, "png", photo);
        Gallery.photos = new String[] {photo.getPath()};
        Gallery.video = null;
        // "media" is the MediaStore authority, so the app's media queries reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server serves stubs/content-files, and tearDown stops it after each test.
        files = ContentFileServer.start(new File("stubs/content-files"));
    }

    @After
    public void tearDown() {
        files.stop();
    }

    private ActivityController<VideoEditActivityNew> controller;

    /**
     * The editor is treated as open once rv_video_edit has an adapter, that is, once the
     * template's pages have been built.
     */
    private VideoEditActivityNew open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), VideoEditActivityNew.class).putExtra("videoDetailModel", model()));
    }

    private VideoEditActivityNew open(Intent intent) {
        VideoEditActivityNew editor = start(intent);
        RecyclerView thumbnails = editor.findViewById(R.id.rv_video_edit);
        ServedPages.waitFor("the template's pages", () -> thumbnails.getAdapter() != null);
        return editor;
    }

    private VideoDetailModel model() {
        VideoDetailModel model = new VideoDetailModel();
        // The trailing slash is kept on the material path. Templateid t1 is what the LitePal
        // queries below look up.
        model.setMaterialPath(template.getPath() + "/");
        model.setTemplateId("t1");
        model.setTemplateName("模板一");
        return model;
    }

    /**
     * start() does not wait for pages, so it suits a template that is refused.
     */
    private VideoEditActivityNew start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), VideoEditActivityNew.class).putExtra("videoDetailModel", model()));
    }

    private VideoEditActivityNew start(Intent intent) {
        controller = Robolectric.buildActivity(VideoEditActivityNew.class, intent);
        return controller.setup().get();
    }

    /** The editor as the drafts page opens it on a stored draft of the template. */
    private VideoEditActivityNew openFromDrafts(VideoDetailModel model) {
        DraftTemplate draft = new DraftTemplate();
        draft.setMaterialPath(model.getMaterialPath());
        draft.setTemplateName(model.getTemplateName());
        draft.setVideoDetail(new Gson().toJson(model));
        // The draft has to be saved before MyDraftActivity is built, and it must be the list's
        // first row for the click below to open it.
        draft.save();
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) drafts.findViewById(R.id.rv_draft)).getChildAt(0).performClick();
        // The intent MyDraftActivity started is replayed here, because Robolectric does not launch
        // it.
        return open(shadowOf(drafts).getNextStartedActivity());
    }

    /**
     * Searches depth first in pre-order and returns the first view of that type, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * fl_container holds one child per page, in page order.
     */
    private static View page(VideoEditActivityNew editor, int index) {
        return ((FrameLayout) editor.findViewById(R.id.fl_container)).getChildAt(index);
    }

    /** Waits for the picker sheet to show its files, taps the one at index, and idles. */
    private static void pick(VideoEditActivityNew editor, int files, int index) {
        // A one-element array lets the lambda pass out the list it finds. The wait ends only when
        // the list shows exactly files rows, so files must equal the number of rows Gallery
        // returns.
        RecyclerView[] photos = new RecyclerView[1];
        ServedPages.waitFor("the picker sheet", () -> {
            for (Fragment sheet : editor.getSupportFragmentManager().getFragments()) {
                if (sheet instanceof AddTemplateFragment && sheet.getView() != null) photos[0] = sheet.getView().findViewById(R.id.rv_local_files);
            }
            return photos[0] != null && photos[0].getChildCount() == files;
        });
        photos[0].getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickThePhoto(VideoEditActivityNew editor) {
        pick(editor, 1, 0);
    }

    @Test
    public void openingATemplateBuildsOnePagePerGroupFromItsConfig() {
        VideoEditActivityNew editor = open();

        // The template has two groups: an image slot on page 0 and a text layer reading 你好 on page
        // 1. Only page 0 is shown.
        assertEquals(2, ((FrameLayout) editor.findViewById(R.id.fl_container)).getChildCount());
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rv_video_edit)).getAdapter().getItemCount());
        assertNotNull(find(page(editor, 0), TemplateImageView.class));
        assertEquals("你好", ((TextView) page(editor, 1).findViewById(R.id.material_text)).getText().toString());
        assertEquals(View.VISIBLE, page(editor, 0).getVisibility());
        assertFalse(page(editor, 1).isShown());
    }

    @Test
    public void openedFromTheDraftsPageTheEditorShowsItsPagesBetweenItsBars() {
        VideoEditActivityNew editor = openFromDrafts(model());

        View page = page(editor, 0);
        View screen = editor.findViewById(R.id.rl_video_edit);
        assertTrue(page.getWidth() > 0 && page.getWidth() <= screen.getWidth());
        assertTrue(page.getHeight() > 0);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        int[] bottom = new int[2];
        editor.findViewById(R.id.rl_bottom).getLocationInWindow(bottom);
        int[] top = new int[2];
        editor.findViewById(R.id.rl_top).getLocationInWindow(top);
        // The page starts right under the top bar and ends where the bottom bar starts, and the
        // bottom bar reaches the bottom of the screen.
        assertEquals(top[1] + editor.findViewById(R.id.rl_top).getHeight(), at[1]);
        assertEquals(bottom[1], at[1] + page.getHeight());
        assertEquals(screen.getHeight(), editor.findViewById(R.id.rl_bottom).getBottom());
    }

    @Test
    public void aConfigWithoutUiVersionIsRefusedAndClosesTheEditor() throws IOException {
        // The config is overwritten with fps alone, without its UI version, before the editor
        // starts.
        Files.write(new File(template, "config.json").toPath(), "{\"fps\": 25}".getBytes());
        VideoEditActivityNew editor = start();

        ServedPages.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前版本不支持该素材", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Confirming the refusal finishes the editor, and no pages have been built.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void aTappedImageSlotTakesTheCompressedPhotoFromThePicker() {
        VideoEditActivityNew editor = open();
        TemplateImageView slot = find(page(editor, 0), TemplateImageView.class);

        slot.performClick();
        pickThePhoto(editor);
        // The photo is over 100 KB, so the slot receives a compressed copy, whose path contains
        // "compress", and not the original.
        ServedPages.waitFor("the photo in the slot", () -> slot.getFilePath() != null && slot.getFilePath().contains("compress"));

        assertTrue(new File(slot.getFilePath()).exists());
        assertFalse(slot.getFilePath().equals(Gallery.photos[0]));
    }

    @Test
    public void batchImportFillsTheSlotsWithTheChosenPhotos() {
        VideoEditActivityNew editor = open();
        TemplateImageView slot = find(page(editor, 0), TemplateImageView.class);

        editor.findViewById(R.id.iv_batch_import).performClick();
        pickThePhoto(editor);

        // Batch import puts the chosen photo's own path in the slot, uncompressed.
        assertEquals(Gallery.photos[0], slot.getFilePath());
    }

    @Test
    public void aVideoSlotOpensTheClipScreenAtThePageSizeWhereTheClipIsDragged() throws Exception {
        // The clip sits in the template folder, and Gallery lists it as the store's video.
        Gallery.video = VideoClipActivityTest.clip(new File(template, "clip.mp4"), 3000, true);
        VideoDetailModel model = model();
        // replaceVideo and a 2 s window make the image slot accept a video as well.
        model.setReplaceVideo(1L);
        model.setReplaceSeconds(2f);
        VideoEditActivityNew editor = openFromDrafts(model);
        TemplateImageView slot = find(page(editor, 0), TemplateImageView.class);
        slot.performClick();
        pickThePhoto(editor);
        ServedPages.waitFor("the photo in the slot", () -> slot.getFilePath() != null);

        // a chosen slot's second tap offers the gallery's videos too: the video first, as the newest
        slot.performClick();
        slot.performClick();
        // The list now has two rows, with the video at 0. The clip screen is not started by
        // Robolectric, so it is built from the captured intent and dragged as in the clip tests.
        pick(editor, 2, 0);
        Intent opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GLSurfaceView preview = VideoClipActivityTest.surfaceCreated(clip);
        VideoClipActivityTest.touch(preview, MotionEvent.ACTION_DOWN, 10, 10);
        VideoClipActivityTest.touch(preview, MotionEvent.ACTION_MOVE, 110, 10);

        // The clip screen's layout height is the editor page's height.
        assertEquals(page(editor, 0).getHeight(), ((VideoMaterial) opened.getSerializableExtra("videoMaterial")).layoutHeight);
        assertNotEquals(0f, clip.getTransformMatrix()[12], 0f);
    }

    @Test
    public void aTextLayerTakesItsContentUpToTheLimitItsColourDownloadedFontAndAlignment() throws IOException {
        // The font download goes through OkDownload, which needs its provider registered under
        // this authority.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.obteza.camera.com.liulishuo.okdownload");
        // The files dir's file system is given 1000 total, free and available blocks for any space
        // check the download makes.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        TextFont font = new TextFont(7L, "等宽", 0);
        font.setFontUrl(files.url() + "font/dejavu_sans_mono.ttf");
        // The font list is stored under textFontList before the editor opens, and it puts the
        // served font at option index 2 in the font tab.
        unnamed.PreferenceStore.INSTANCE.put("textFontList", new TextFontResponse(Collections.singletonList(font)));
        VideoEditActivityNew editor = open();
        RecyclerView thumbnails = editor.findViewById(R.id.rv_video_edit);
        // The second thumbnail selects page 1, the text layer.
        thumbnails.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = page(editor, 1).findViewById(R.id.material_text);

        text.performClick();
        // The test reports a 600-px keyboard height and lets 300 ms of fake time pass, so that the
        // text input is shown with the layer's text.
        editor.onKeyboardHeightChanged(600, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText input = editor.findViewById(R.id.et_text_material);
        assertEquals("你好", input.getText().toString());
        // 60 characters are typed, but the counter shows 50/50 and confirming keeps 50, so input
        // is cut at 50.
        input.setText(String.join("", Collections.nCopies(60, "字")));
        assertEquals("50/50", ((TextView) editor.findViewById(R.id.tv_text_count)).getText().toString());
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals(50, text.getText().length());

        RadioGroup tabs = editor.findViewById(R.id.rg_selector);
        RecyclerView options = editor.findViewById(R.id.rv_text_material);
        tabs.check(R.id.rb_color);
        shadowOf(Looper.getMainLooper()).idle();
        // The third colour option applies entry 2 of the textColor array.
        options.getChildAt(2).performClick();
        String colour = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.textColor)[2];
        assertEquals(android.graphics.Color.parseColor(colour), text.getCurrentTextColor());

        tabs.check(R.id.rb_font);
        shadowOf(Looper.getMainLooper()).idle();
        options.getChildAt(2).performClick();
        // The font is downloaded from the local server. The layer then stores its file path and
        // option index 2 in its tags.
        ServedPages.waitFor("the downloaded font", () -> text.getTag(R.id.tag_text_material_font_path) != null);
        assertEquals(FileUtils.getFontFilePath("dejavu_sans_mono.ttf"), text.getTag(R.id.tag_text_material_font_path));
        assertEquals(2, text.getTag(R.id.tag_text_material_font));

        tabs.check(R.id.rb_align);
        ((RadioGroup) editor.findViewById(R.id.rg_align)).check(R.id.rb_align_right);
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, text.getGravity());
        assertEquals(1, text.getTag(R.id.tag_text_material_align));
    }

    @Test
    public void livePreviewPlaysTheTemplateAndStopsOnTheSecondTap() {
        VideoEditActivityNew editor = open();
        View preview = editor.findViewById(R.id.player_surface_view);

        editor.findViewById(R.id.iv_preview).performClick();
        // The preview is shown in place of the pages. After 1 s of fake time the progress bar has
        // moved.
        ServedPages.waitFor("the preview", () -> preview.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.fl_container).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((android.widget.ProgressBar) editor.findViewById(R.id.pb_process)).getProgress() > 0);

        // A second tap hides the preview and shows the pages again.
        editor.findViewById(R.id.iv_preview).performClick();
        assertEquals(View.INVISIBLE, preview.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.fl_container).getVisibility());
    }

    @Test
    public void renderShowsItsProgressAndOpensTheCompletedPage() throws InterruptedException {
        VideoEditActivityNew editor = open();
        editor.findViewById(R.id.iv_make).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File output = new File(FileUtils.getOutputDir());
        boolean sawProgress = false;
        long end = System.currentTimeMillis() + 10_000;
        Intent completed;
        // The loop stops when the editor starts the completed page and fails after 10 s of wall
        // time.
        while ((completed = shadowOf(editor).getNextStartedActivity()) == null) {
            assertTrue("the render did not end", System.currentTimeMillis() < end);
            File[] made = output.listFiles();
            // Frames are registered for the first file the render writes, so that frame lookups on
            // it return a bitmap.
            if (made != null && made.length > 0) {
                for (long time : new long[] {0, 1, 1_000_000}) {
                    ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(made[0].getPath()), time,
                            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
                }
            }
            sawProgress |= editor.findViewById(R.id.ll_progress_with_num).getVisibility() == View.VISIBLE;
            // One task at a time, so the progress overlay is seen between the render's messages.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(5);
        }
        assertTrue(sawProgress);
        assertEquals(VideoMakeCompletedActivity.class.getName(), completed.getComponent().getClassName());
        // The completed page receives the model, whose output path names the rendered file.
        assertTrue(new File(((VideoDetailModel) completed.getSerializableExtra("videoDetailModel")).getOutputPath()).exists());
    }

    @Test
    public void aRenderTheEngineFailsOpensNothingAndUnlocksTheEditor() throws IOException {
        // A plain file where the renders' folder goes, so the engine cannot write its output.
        File base = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The external files dir is used when it exists and the files dir otherwise, matching
        // where the renders' folder would go.
        Files.write(new File(base != null ? base : RuntimeEnvironment.getApplication().getFilesDir(), "output").toPath(), new byte[] {1});
        VideoEditActivityNew editor = open();
        editor.findViewById(R.id.iv_make).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView tips = editor.findViewById(R.id.tv_progress_tips);
        // The render has ended once a tip is shown and the progress overlay is gone.
        ServedPages.waitFor("the render's end", () -> tips.getText().length() > 0
                && editor.findViewById(R.id.ll_progress_with_num).getVisibility() == View.GONE);

        assertFalse(editor.isLoadingShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        // A failed render stores no UploadVideo row for t1, and it leaves Make enabled. Back then
        // asks about saving a draft.
        assertTrue(LitePal.where("templateId=?", "t1").find(UploadVideo.class).isEmpty());
        assertTrue(editor.findViewById(R.id.iv_make).isEnabled());
        editor.findViewById(R.id.iv_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DraftTipDialog);
    }

    @Test
    public void savingADraftStoresItAndShowsTheDraftTip() {
        VideoEditActivityNew editor = open();

        editor.findViewById(R.id.tv_draft).performClick();
        // Saving a draft stores one DraftTemplate row for t1 and shows the tip with the save
        // title.
        ServedPages.waitFor("the draft tip", () -> ShadowDialog.getLatestDialog() instanceof DraftTipDialog);

        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.text_draft_tip_title_save), ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, LitePal.where("templateId=?", "t1").find(DraftTemplate.class).size());
    }

    @Test
    public void theFirstUseGuideShowsOnlyOnTheFirstVisit() {
        VideoEditActivityNew editor = open();
        // The guide lays its overlay over the editor's own layout.
        assertEquals(2, ((ViewGroup) editor.findViewById(android.R.id.content)).getChildCount());
        editor.finish();
        // The first editor is run through to destroy, so the second open is a later visit that
        // shows the layout alone.
        controller.pause().stop().destroy();

        VideoEditActivityNew again = open();
        assertEquals(1, ((ViewGroup) again.findViewById(android.R.id.content)).getChildCount());
    }
}
