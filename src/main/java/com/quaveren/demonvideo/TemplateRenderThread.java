/*
 * Transcodes one source video on a worker thread. run fills in an unset size and duration from the
 * source's metadata, builds a TemplateRender encoder sized for the rotation, and hands its input
 * surface and an optional audio encoder to the native DemonVideo formatter. Native code then calls
 * the DVVideoRenderUpdater methods here, which drain the encoder per frame, tear everything down
 * on finish or cancel, and notify the inherited listener.
 */
package com.quaveren.demonvideo;

import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.IOException;

public class TemplateRenderThread extends WorkerThread implements DVVideoRenderUpdater {

    private DVMediaAudioEncoder audioEncoder;
    private Matrix matrix;
    private TemplateRender renderer;
    private MediaMuxerWrapper mediaMuxerWrapper;
    private int mWidth = 0;
    private int mHeight = 0;
    private float mStartTime = 0;
    private float mDuration = 0;
    private String sourcePath;
    private String destPath;
    /**
     * Defaults to one quarter and is passed to the renderer once, in run, so changing it after the
     * renderer is built has no effect.
     */
    private float scale = 1 / 4f;
    private int mode;
    private boolean hasMusic;

    public TemplateRenderThread(String sourcePath, String destPath, Matrix matrix, int mode, boolean hasMusic) {
        super();
        this.sourcePath = sourcePath;
        this.destPath = destPath;
        this.mode = mode;
        this.hasMusic = hasMusic;
        this.matrix = matrix == null ? new Matrix() : matrix;
    }

    /**
     * @param startTime meas second
     * @desc The setStartTime() method must be called before the thread runs
     */
    public void setStartTime(float startTime) {
        mStartTime = startTime;
    }

    /**
     * @param duration meas second (throws if duration is less than 0.5)
     * @desc The setDuration() method must be called before the thread runs
     */
    public void setDuration(float duration) {
        // Values under half a second are rejected, e.g. 0.4 throws while 0.5 is accepted, so a
        // zero duration can come only from the field's default.
        if (duration < 0.5) {
            throw new RuntimeException("The mDuration time must be greater than zero");
        }
        mDuration = duration;
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    @Override
    public void run() {
        super.run();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            mediaMuxerWrapper = new MediaMuxerWrapper(destPath);
            retriever.setDataSource(sourcePath);
            // An audio encoder is made only when music is wanted and the source reports an audio
            // track, whose metadata value is the string yes.
            if (hasMusic) {
                String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                if (hasAudio != null && hasAudio.contains("yes")) {
                    audioEncoder = new DVMediaAudioEncoder(mediaMuxerWrapper, null);
                }
            }

            // Zero means unset, so the width, height and duration each fall back to the source's
            // metadata.
            if (mWidth == 0) {
                mWidth = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            }
            if (mHeight == 0) {
                mHeight = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            }
            if (mDuration == 0) {
                // Duration metadata is in milliseconds, e.g. 10000 ms with a 2 s start gives 10 -
                // 2 = 8 s.
                mDuration = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000f - mStartTime;
            }
            float degree = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            float realWidth = mWidth;
            float realHeight = mHeight;
            // For a 90 or 270 degree source the encoder size is swapped, e.g. 1920x1080 becomes
            // 1080x1920. The formatter below still receives the unswapped mWidth and mHeight.
            if(degree==90||degree==270){
                realWidth = mHeight;
                realHeight = mWidth;
            }

            renderer = new TemplateRender(mediaMuxerWrapper, null, (int) realWidth, (int) realHeight, mode);

            renderer.setScale(scale);

            mediaMuxerWrapper.prepare();
            DemonVideo.getInstance().initVideoFormatter(renderer.getInputSurface(), audioEncoder, sourcePath, mWidth, mHeight, matrix, mStartTime, mDuration, this);
            DemonVideo.getInstance().startVideoFormatter();
        } catch (IOException e) {
            e.printStackTrace();
            if (audioEncoder != null) {
                audioEncoder.release();
            }
            if (renderer != null) {
                renderer.release();
            }
            if (listener != null) {
                listener.onRenderCancel(this);
            }
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void newFrameWillBeAvailable() {
        // Frames can be announced before run has built the renderer, hence the null check. Each
        // call drains the encoder's pending output.
        if (renderer != null) {
            renderer.drain();
        }
    }

    @Override
    public void renderCancel() {
        // Teardown order: end the input stream, drain what remains, release the audio encoder and
        // then the renderer, and free the native formatter before telling the listener.
        renderer.signalEndOfInputStream();
        renderer.drain();
        if (audioEncoder != null) {
            audioEncoder.release();
        }
        renderer.release();
        DemonVideo.getInstance().deleteVideoFormatter();
        if (listener != null) {
            listener.onRenderCancel(this);
        }
    }

    @Override
    public void renderFinish(boolean success) {
        // The success path tears down here and tells the listener of a finish; a failure is torn
        // down as a cancel.
        if (success) { /* 视频合成成功 */
            renderer.signalEndOfInputStream();
            renderer.drain();
            if (audioEncoder != null) {
                audioEncoder.release();
            }
            renderer.release();
            DemonVideo.getInstance().deleteVideoFormatter();

            if (listener != null) {
                listener.onRenderFinish(this);
            }

        } else {
            renderCancel();
        }
    }

    @Override
    public void renderStart() {
        if (listener != null) {
            listener.onRenderStart(this);
        }
    }


    @Override
    public void renderUpdate(float percent) {
        Log.d("percent", "update: " + percent);
        if (listener != null) {
            // percent is treated as a fraction, and the cast truncates, e.g. 0.427 becomes 42.
            listener.onRenderProgress(this, (int) (100 * percent));
        }
        Log.d("percent", "update: " + percent);
    }

}
