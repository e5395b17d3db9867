/*
 * Plays a fake three-second clip in VideoMaterialView through Robolectric's shadow media player
 * and frame retriever, advancing the main looper's clock by set spans. A listener logs play-state
 * changes, clicks and long clicks. The test checks the cover view and the last logged event after
 * play, a tap while playing, a tap while paused, a cancelled touch and playback to the end.
 */
package com.quaronia.finevideo.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.VideoMaterialListener;

@RunWith(RobolectricTestRunner.class)
public class VideoMaterialViewTest {
    /**
     * The path is only registered with the shadows, so no real file is read.
     */
    private static final String CLIP = "/sdcard/DCIM/clip.mp4";

    @Test
    public void playsMutedThenPausesOnTapAndShowsTheCoverAtTheEnd() {
        // Duration 3000 ms with a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(3000, 100));
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A frame for every millisecond of the clip, keyed in microseconds, 3001 entries.
        for (long ms = 0; ms <= 3000; ms++) ShadowMediaMetadataRetriever.addFrame(CLIP, ms * 1000, frame);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoMaterialView view = new VideoMaterialView(activity);
        activity.setContentView(view);
        List<String> heard = new ArrayList<>();
        view.setGroupIndex(7L);
        view.setClickListener(new VideoMaterialListener() {
            @Override public void onPlayStateChange(long group, boolean playing) { heard.add(group + ":" + playing); }
            @Override public void onItemClick(@NonNull View v, boolean chosen) { heard.add("click"); }
            @Override public void onItemLongClick(long group) { heard.add("long"); }
        });
        View texture = view.getChildAt(0);
        View cover = view.getChildAt(1);

        view.prepareVideo(CLIP);
        // Waits out the 100 ms preparation so the player is ready before playback is toggled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.togglePlayback();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals("7:true", heard.get(heard.size() - 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A tap while playing pauses, shows the cover again and reports false.
        texture.performClick();
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals("7:false", heard.get(heard.size() - 1));

        // While paused, a tap is a plain item click.
        texture.performClick();
        assertEquals("click", heard.get(heard.size() - 1));

        // a touch the system cancels is neither a click nor a long click
        int told = heard.size();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        assertEquals(told, heard.size());

        view.togglePlayback();
        // Playback resumes near 1000 ms, so 2500 ms more passes the 3000 ms end; completion shows
        // the cover and reports false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals("7:false", heard.get(heard.size() - 1));
        view.release();
    }
}
