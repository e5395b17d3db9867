/*
 * Stand-in for the SXVideo engine's template player (the maker's native video SDK, not served; it decodes and
 * composes frames natively onto a surface). This one plays the committed template's frames on the main looper at its
 * fps: each frame it reports the frame number and has its view draw the slot picture of that moment; at the last
 * frame it stops and reports the end.
 */
package com.quaveren.sxvideoengine;

import android.os.Handler;
import android.os.Looper;

public class SXTemplatePlayer {
    public interface PlayStateListener {
        void onFinish();

        void onProgressChanged(int currentFrame);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SXTemplate template;
    private final SXPlayerSurfaceView view;
    private boolean playing;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            frame++;
            report();
            if (frame >= template.realDuration()) {
                playing = false;
                PlayStateListener listener = view.playCallback();
                if (listener != null) listener.onFinish();
            } else {
                handler.postDelayed(this, 1000L / template.fps());
            }
        }
    };

    SXTemplatePlayer(SXTemplate template, SXPlayerSurfaceView view) {
        this.template = template;
        this.view = view;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (playing || !template.isCommitted()) return;
        if (frame >= template.realDuration()) frame = 0;
        playing = true;
        handler.postDelayed(tick, 1000L / template.fps());
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        frame = 0;
        view.showFrame(template, 0);
    }

    /** Goes to a frame (clamped to the template's length) and shows it. */
    public void seek(int frame) {
        this.frame = Math.max(0, Math.min(frame, template.realDuration()));
        report();
    }

    private void report() {
        view.showFrame(template, frame);
        PlayStateListener listener = view.playCallback();
        if (listener != null) listener.onProgressChanged(frame);
    }
}
