/*
 * Stand-in for the Aliyun VOD player SDK's player (not served by any registry), over Android's MediaPlayer. It keeps
 * the SDK's player states and listeners: prepareAsync opens a local source or the address a play auth carries (see
 * AliyunPlayAuth), reports loading start/end, prepared, auto play, the first frame (when playback first starts),
 * seek completion, completion (or loops when circle play is on) and replay. Muting sets the volume to 0. The SDK's
 * native log switches and its playing cache have no MediaPlayer counterpart and do nothing.
 */
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Tracks the SDK's player states in its own state field, which each call checks before it touches
 * the MediaPlayer, and passes MediaPlayer callbacks on to the SDK-style listeners.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean firstFrameShown;
    private boolean replaying;
    private int bufferPercent;
    private AliyunMediaInfo mediaInfo;
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;

    private OnPreparedListener onPrepared;
    private OnFirstFrameStartListener onFirstFrame;
    private OnCompletionListener onCompletion;
    private OnRePlayListener onRePlay;
    private OnSeekCompleteListener onSeekComplete;
    private OnAutoPlayListener onAutoPlay;
    private OnLoadingListener onLoading;
    private OnVideoSizeChangedListener onVideoSize;

    /**
     * The context argument is ignored, and a MediaPlayer error only sets the Error state and ends
     * loading, where the SDK also reports the error to the app through its error listener.
     */
    public AliyunVodPlayer(Context context) {
        mediaPlayer.setOnPreparedListener(mp -> onMediaPrepared());
        mediaPlayer.setOnCompletionListener(mp -> onMediaCompleted());
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (onVideoSize != null) onVideoSize.onVideoSizeChanged(w, h);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            state = PlayerState.Error;
            if (onLoading != null) onLoading.onLoadEnd();
            return true;
        });
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepare(source.getSource());
    }

    /**
     * Only the play auth string is used, opened as the media address, and the video id is ignored,
     * where the SDK gets the play address from Aliyun's service using both.
     */
    public void prepareAsync(AliyunPlayAuth auth) {
        prepare(auth.getPlayAuth());
    }

    private void prepare(String address) {
        mediaPlayer.reset();
        state = PlayerState.Idle;
        firstFrameShown = false;
        // local files are whole at once; a stream's buffer fills through the buffering updates
        bufferPercent = address != null && address.contains("://") ? 0 : 100;
        try {
            mediaPlayer.setDataSource(address);
        } catch (Exception e) {
            state = PlayerState.Error;
            return;
        }
        if (onLoading != null) onLoading.onLoadStart();
        mediaPlayer.prepareAsync();
    }

    private void onMediaPrepared() {
        state = PlayerState.Prepared;
        mediaInfo = new AliyunMediaInfo();
        mediaInfo.setDuration(mediaPlayer.getDuration());
        if (onPrepared != null) onPrepared.onPrepared();
        if (onLoading != null) onLoading.onLoadEnd();
        if (replaying) {
            replaying = false;
            start();
            if (onRePlay != null) onRePlay.onReplaySuccess();
        } else if (autoPlay) {
            start();
            if (onAutoPlay != null) onAutoPlay.onAutoPlayStarted();
        }
    }

    private void onMediaCompleted() {
        if (circlePlay) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            return;
        }
        state = PlayerState.Completed;
        if (onCompletion != null) onCompletion.onCompletion();
    }

    public void start() {
        if (state != PlayerState.Prepared && state != PlayerState.Paused && state != PlayerState.Started
                && state != PlayerState.Completed) return;
        mediaPlayer.start();
        state = PlayerState.Started;
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (onFirstFrame != null) onFirstFrame.onFirstFrameStart();
        }
    }

    public void pause() {
        if (state != PlayerState.Started) return;
        mediaPlayer.pause();
        state = PlayerState.Paused;
    }

    public void stop() {
        if (state == PlayerState.Prepared || state == PlayerState.Started || state == PlayerState.Paused
                || state == PlayerState.Completed) {
            mediaPlayer.stop();
            state = PlayerState.Stopped;
        }
    }

    /** Plays from the start again: at once while the media is prepared, else after preparing it anew. */
    public void replay() {
        if (state == PlayerState.Prepared || state == PlayerState.Started || state == PlayerState.Paused
                || state == PlayerState.Completed) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            state = PlayerState.Started;
            if (onRePlay != null) onRePlay.onReplaySuccess();
        } else if (state == PlayerState.Stopped) {
            replaying = true;
            if (onLoading != null) onLoading.onLoadStart();
            mediaPlayer.prepareAsync();
        }
    }

    public void seekTo(int positionMs) {
        if (state == PlayerState.Idle || state == PlayerState.Error || state == PlayerState.Released
                || state == PlayerState.Stopped) return;
        mediaPlayer.seekTo(positionMs);
    }

    public void release() {
        mediaPlayer.release();
        state = PlayerState.Released;
    }

    public PlayerState getPlayerState() { return state; }

    public boolean isPlaying() {
        return state == PlayerState.Started && mediaPlayer.isPlaying();
    }

    private boolean hasMedia() {
        return state == PlayerState.Prepared || state == PlayerState.Started || state == PlayerState.Paused
                || state == PlayerState.Completed || state == PlayerState.Stopped;
    }

    public long getCurrentPosition() { return hasMedia() ? mediaPlayer.getCurrentPosition() : 0; }

    public long getDuration() { return hasMedia() ? mediaPlayer.getDuration() : 0; }

    public int getBufferingPosition() { return (int) (getDuration() * bufferPercent / 100); }

    public AliyunMediaInfo getMediaInfo() { return mediaInfo; }

    public void setSurface(Surface surface) { mediaPlayer.setSurface(surface); }

    /** MediaPlayer follows its surface's size by itself. */
    public void surfaceChanged() { }

    public void setMuteMode(boolean mute) {
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setCirclePlay(boolean circlePlay) { this.circlePlay = circlePlay; }

    /**
     * The mode is only stored and read back and never reaches the MediaPlayer, so the picture
     * never changes, unlike the SDK, which fits or crops the video by it.
     */
    public void setVideoScalingMode(VideoScalingMode mode) { scalingMode = mode; }

    public VideoScalingMode getVideoScalingMode() { return scalingMode; }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSizeMb) { }

    public void enableNativeLog() { }

    public void disableNativeLog() { }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener l) { onFirstFrame = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

    public void setOnRePlayListener(OnRePlayListener l) { onRePlay = l; }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }

    public void setOnAutoPlayListener(OnAutoPlayListener l) { onAutoPlay = l; }

    public void setOnLoadingListener(OnLoadingListener l) { onLoading = l; }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSize = l; }
}
