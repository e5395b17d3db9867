/*
 * DesPlayView is tested against Robolectric's ShadowMediaPlayer, using a fake 10-second media
 * entry registered for a file path. The player sits in a 400-pixel-high FrameLayout, and playback
 * is moved forward by stepping the paused main looper. The single test goes through autoplay,
 * seek-bar progress, pausing and resuming from the middle view, seeking, moving into the
 * activity's content view for full screen and back, and playing again after the end.
 */
package com.quaronia.finevideo.ui.widget.paly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DesPlayViewTest {
    private static void idle(long ms) {
        // Moves the looper clock forward by ms and runs the tasks due in that time.
        // ShadowMediaPlayer's position and completion follow that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsPausesSeeksAndGoesFullScreenAndBack() {
        String video = "/sdcard/templates/preview.mp4";
        // MediaInfo takes a duration of 10,000 ms and a preparation delay of 50 ms, so idle(100)
        // is long enough for the player to be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10_000, 50));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        DesPlayView player = new DesPlayView(activity);
        // -1 is MATCH_PARENT for the width. The 400-pixel height is checked again after the player
        // leaves full screen.
        parent.addView(player, new FrameLayout.LayoutParams(-1, 400));
        // Gives the player the container it must return to when it leaves full screen.
        player.setParentViewGroup(parent);

        player.setAutoPlay(true);
        player.prepareUrl(video);
        idle(100);
        assertTrue(player.isPlayerActive());
        assertEquals(View.GONE, player.getMCoverView().getVisibility());
        idle(2000);
        assertEquals(10_000, player.getMBottomView().getMSeekBar().getMax());
        // About 2.1 s into playback, the bar, whose max is the 10,000 ms duration, must be at 1000
        // or more.
        assertTrue(player.getMBottomView().getMSeekBar().getProgress() >= 1000);

        player.pause();
        assertFalse(player.isPlayerActive());
        // Child index 3 must be the middle view; a different child order would fail this cast.
        DesMiddleView middle = (DesMiddleView) player.getChildAt(3);
        assertEquals(View.VISIBLE, middle.getPlayStateButton().getVisibility());
        middle.getPlayStateButton().performClick();
        assertTrue(player.isPlayerActive());
        assertEquals(View.GONE, middle.getPlayStateButton().getVisibility());

        player.seekTo(6000);
        idle(10);
        assertTrue(player.getCurrentPosition() >= 6000);

        // Full screen moves the player out of parent and into the activity's android.R.id.content.
        player.getMBottomView().getMFullStateBtn().performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, player.getParent());
        assertEquals(DesPlayView.ScreenMode.Full, player.getMCurrentScreenMode());
        // Returns true while it is leaving full screen, and false once the player is already back
        // in its normal mode.
        assertTrue(player.handleBackPressed());
        assertSame(parent, player.getParent());
        assertEquals(400, player.getLayoutParams().height);
        assertFalse(player.handleBackPressed());

        // The player was at 6000 ms, so 5000 ms more goes past the 10,000 ms end. It must then be
        // playing again.
        idle(5000);
        assertTrue("plays again from the start after the end", player.isPlayerActive());
        player.release();
    }
}
