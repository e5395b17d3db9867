/*
 * Stand-in for the Aliyun VOD player SDK's player interface (not served by any registry): the states, scaling modes
 * and loading listener that the app's player views use. The player itself is AliyunVodPlayer, over Android's
 * MediaPlayer.
 */
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    enum PlayerState { Idle, Prepared, Started, Paused, Stopped, Completed, Released, Error }

    enum VideoScalingMode { VIDEO_SCALING_MODE_SCALE_TO_FIT, VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING }

    interface OnLoadingListener {
        void onLoadStart();

        void onLoadEnd();

        void onLoadProgress(int progress);
    }

    interface OnPreparedListener { void onPrepared(); }

    interface OnFirstFrameStartListener { void onFirstFrameStart(); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnRePlayListener { void onReplaySuccess(); }

    interface OnSeekCompleteListener { void onSeekComplete(); }

    interface OnAutoPlayListener { void onAutoPlayStarted(); }

    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }
}
