/*
 * Exercises the clip screen end to end under Robolectric. clip() writes a small file and registers
 * its tracks, metadata, first frame and player info with the media shadows, and intentFor() wraps
 * that path in a VideoMaterial. Each test builds the activity, idles the main looper and then
 * calls surfaceCreated(), which runs the renderer callback the GL thread would run. The test then
 * touches, clicks and uses waitFor() to pump the main looper while background work finishes. The
 * static helpers are package-visible so that VideoEditActivityNewTest can reuse them on the clip
 * screen it opens.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The clip screen on Robolectric's media shadows: the clip is a file whose tracks, metadata, frames and
 * player facts are registered with them, and the GL thread's surface callback is made by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoClipActivityTest {
    /**
     * VIDEO is both the file's content and the video track's sample data, so the first test can
     * compare the muted output file byte for byte with it. AUDIO differs, so any audio samples in
     * the output would break that comparison.
     */
    private static final byte[] VIDEO = {1, 2, 3, 4, 5, 6, 7, 8};
    private static final byte[] AUDIO = {9, 9, 9};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile fails when the file already exists, so the nanoTime suffix keeps a
     * second clip in the same test on its own path. The shadows register everything per path.
     */
    private String clip(long durationMs, boolean video) throws Exception {
        return clip(folder.newFile("clip" + System.nanoTime() + ".mp4"), durationMs, video);
    }

    /** Writes file and registers it with the media shadows as a 720×1280 clip (with a picture track when video). */
    static String clip(File file, long durationMs, boolean video) throws Exception {
        // The bytes on disk are never parsed as video; the shadows answer every media query for
        // this path.
        Files.write(file.toPath(), VIDEO);
        String path = file.getPath();
        DataSource source = DataSource.toDataSource(path);
        if (video) {
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", 720, 1280);
            // MediaFormat durations are in microseconds, so a 3000 ms clip is registered as
            // 3,000,000.
            format.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
            ShadowMediaExtractor.addTrack(source, format, VIDEO);
        }
        // The audio track is added whether or not there is a video track, so a clip made with
        // video false is audio only.
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        audio.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        ShadowMediaExtractor.addTrack(source, audio, AUDIO);
        // The retriever gives its duration in milliseconds as a string, matching the player's
        // MediaInfo duration registered below.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + durationMs);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // One 72×128 frame at time 0 is the only picture the retriever can return, and it fills
        // the frames strip's thumbnail.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        // MediaInfo takes the duration and a preparation delay of 0, so the shadow player prepares
        // this source at once.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
        return path;
    }

    /**
     * With replaceSeconds 2 the clip window is 2 s. The clip bounds run from x 100 to 444, so they
     * are 344 wide inside the 544-wide layout. A null path produces the material the closing test
     * relies on.
     */
    private static Intent intentFor(String path) {
        VideoMaterial material = new VideoMaterial();
        material.inputPath = path;
        material.replaceSeconds = 2f;
        material.layoutWith = 544;
        material.layoutHeight = 960;
        material.frameRate = 25;
        material.mImageBounds = new VideoMaterial.Location();
        material.mImageBounds.set(0, 0, 544, 960);
        material.mImageClipBounds = new VideoMaterial.Location();
        material.mImageClipBounds.set(100, 200, 444, 760);
        return new Intent(RuntimeEnvironment.getApplication(), VideoClipActivity.class)
                .putExtra("videoMaterial", material);
    }

    /**
     * Polls for at most 5 s of wall time. Each round advances the main looper by 20 ms of fake
     * time and then sleeps 10 ms of real time, so that worker threads can post their results. On
     * timeout it returns quietly, and the caller's own assertion then reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            SystemClock.sleep(10);
        }
    }

    /** What the GL thread does once its surface exists: the renderer's surface callback. */
    static GLSurfaceView surfaceCreated(VideoClipActivity activity) throws Exception {
        Field field = VideoClipActivity.class.getDeclaredField("renderer");
        field.setAccessible(true);
        GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(activity);
        renderer.onSurfaceCreated(null, null);
        FrameLayout container = activity.findViewById(R.id.fl_container);
        return (GLSurfaceView) container.getChildAt(0);
    }

    static Object field(VideoClipActivity activity, String name) throws Exception {
        Field field = VideoClipActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    /**
     * The down time and event time are both 0 and the meta state is 0. The event is recycled only
     * after dispatch has finished with it.
     */
    static void touch(GLSurfaceView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aClipIsDraggedMutedFittedTrimmedAndHandedBack() throws Exception {
        String path = clip(3000, true);
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intentFor(path)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GLSurfaceView preview = surfaceCreated(activity);

        // frames strip: 3 s at 7 thumbnails per 2 s window, the first one filled from the clip's frame at 0
        RecyclerView strip = activity.findViewById(R.id.video_frames_recyclerView);
        // The window holds 7 thumbnails per 2 s. A 3 s clip gives 3 × 7 / 2 = 10.5, and the strip
        // holds 10 items.
        assertEquals(10, strip.getAdapter().getItemCount());
        // Thumbnails load off the main thread, so the test waits for a bound row whose image is
        // set.
        waitFor(() -> strip.getChildCount() > 0 && ((ImageView) strip.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable() != null);
        assertNotNull(((ImageView) strip.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());

        // The drag moves 100 px to the right. Element 12 of the column-major 4×4 matrix is the x
        // translation, so it leaves 0. Reset becomes enabled once the clip has moved.
        touch(preview, MotionEvent.ACTION_DOWN, 10, 10);
        touch(preview, MotionEvent.ACTION_MOVE, 110, 10);
        touch(preview, MotionEvent.ACTION_UP, 110, 10);
        assertNotEquals(0f, activity.getTransformMatrix()[12], 0f);
        assertTrue(activity.findViewById(R.id.iv_reset).isEnabled());

        activity.findViewById(R.id.cb_video_mute).performClick();
        // Fit-center clears the center-crop box and the translation. The preview is then sized to
        // the 344-px clip bounds, scaled by container width / 544. For example, a 1088-wide
        // container gives 688, within 1 px.
        activity.findViewById(R.id.cb_video_fit_center).performClick();
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_video_center_crop)).isChecked());
        assertEquals(0f, activity.getTransformMatrix()[12], 0f);
        FrameLayout.LayoutParams fit = (FrameLayout.LayoutParams) preview.getLayoutParams();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        assertEquals((int) (344 * (container.getLayoutParams().width / 544f)), fit.width, 1);

        activity.findViewById(R.id.tv_next).performClick();
        // Next runs the cut in the background, and the screen finishes with RESULT_OK and
        // mediaType 1 once the file is written.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("mediaType", 0));
        // muted: only the video track's samples reach the file
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(result.getStringExtra("filePath")).toPath()));
    }

    @Test
    public void aClipShorterThanTheWindowIsNotCutAndNextCanBePressedAgain() throws Exception {
        // A 1.5 s clip is shorter than the 2 s window. The cut fails with the failure toast, the
        // screen stays open and Next is enabled again.
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intentFor(clip(1500, true))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        surfaceCreated(activity);
        activity.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "裁剪失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void aLongClipWithoutPicturesFailsItsPreparation() throws Exception {
        // A 20 s clip, longer than the window, is prepared into clipOutputPath before the preview.
        // Without a video track that preparation fails with toast_clip_error.
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intentFor(clip(20000, false))).setup().get();
        String error = activity.getString(R.string.toast_clip_error);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // with no preview made, Next still tries the cut, fails it and can be pressed again
        View next = activity.findViewById(R.id.tv_next);
        next.performClick();
        waitFor(() -> "裁剪失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next.isEnabled());
    }

    @Test
    public void aMaterialWithoutAVideoClosesTheScreen() {
        // A material with no input path closes the screen on creation and shows the material error
        // toast.
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intentFor(null)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_material_json_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClipTurnedBy90Or270IsScaledAsTheUprightOne() throws Exception {
        // This upright 720×1280 clip gives the reference scales.
        VideoClipActivity upright = Robolectric.buildActivity(VideoClipActivity.class, intentFor(clip(3000, true))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        surfaceCreated(upright);
        for (int rotation : new int[] {90, 270}) {
            // stored on its side, as a turned camera writes it
            String path = clip(3000, true);
            // These values are registered after clip()'s own 720/1280, so the retriever reports
            // the clip as 1280×720, turned by the given rotation.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "" + rotation);
            VideoClipActivity turned = Robolectric.buildActivity(VideoClipActivity.class, intentFor(path)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            surfaceCreated(turned);
            // the quarter turn moves the upright clip's x and y scales to the other diagonal
            assertEquals(upright.getTransformMatrix()[0], Math.abs(turned.getTransformMatrix()[1]), 1e-4f);
            assertEquals(upright.getTransformMatrix()[5], Math.abs(turned.getTransformMatrix()[4]), 1e-4f);
        }
    }

    @Test
    public void leavingBeforeTheFramesStripOrThePreviewSurfaceExistsDeletesThePreparedClip() throws Exception {
        // during the preparation: no frames strip yet
        ActivityController<VideoClipActivity> controller =
                Robolectric.buildActivity(VideoClipActivity.class, intentFor(clip(20000, true))).create();
        // The output path is read before destroy, while the activity still holds it.
        File prepared = new File((String) field(controller.get(), "clipOutputPath"));
        controller.destroy();
        // The test joins every VideoClipper thread for up to 5 s each, so that any deletion
        // finishes before the file is checked.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("VideoClipper")) thread.join(5000);
        }
        assertFalse(prepared.exists());

        // prepared, with the preview placed but its surface not made yet
        controller = Robolectric.buildActivity(VideoClipActivity.class, intentFor(clip(20000, true))).create();
        VideoClipActivity activity = controller.get();
        File second = new File((String) field(activity, "clipOutputPath"));
        // The prepared output is a new path, so the player needs its own MediaInfo before it can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        // These are the steps setup() would run, done one at a time because the MediaInfo above
        // has to be registered between create and the rest.
        controller.start().postCreate(null).resume().visible();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        // The preview view is placed, but surfaceCreated is never called, so its surface does not
        // exist when the screen is destroyed.
        waitFor(() -> container.getChildAt(0) instanceof GLSurfaceView);
        assertTrue(second.exists());
        controller.pause().stop().destroy();
        assertFalse(second.exists());
    }
}
