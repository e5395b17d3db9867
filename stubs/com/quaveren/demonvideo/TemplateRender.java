/*
 * Stand-in for the DemonVideo engine's video encoder (the maker's video SDK is not served): an H.264 MediaCodec fed
 * through its input surface, at 30 frames a second, with a bit rate of scale bits per pixel and frame and the given
 * bit-rate mode (MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_*).
 */
package com.quaveren.demonvideo;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * Configures an H.264 encoder fed through an input surface: prepare resets the drain state, sets
 * the bit rate to scale*30*width*height (1280x720 at 0.25 gives 6,912,000), starts the codec, then
 * calls the callback, so setScale counts only before prepare.
 */
public class TemplateRender extends MediaEncoder {
    private static final String MIME_TYPE = "video/avc";
    private static final int FRAME_RATE = 30;

    private final int width;
    private final int height;
    private final int mode;
    private float scale = 0.25f;
    private Surface inputSurface;

    public TemplateRender(MediaMuxerWrapper muxer, EncoderCallback callback, int width, int height, int mode) {
        super(muxer, callback);
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    void prepare() throws IOException {
        trackIndex = -1;
        endOfStream = false;
        muxerStarted = false;
        format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (scale * FRAME_RATE * width * height));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, mode);
        codec = MediaCodec.createEncoderByType(MIME_TYPE);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = codec.createInputSurface();
        codec.start();
        if (callback != null) {
            callback.onPrepared(this);
        }
        running = true;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public void signalEndOfInputStream() {
        endOfStream = true;
        codec.signalEndOfInputStream();
    }

    @Override
    public void release() {
        super.release();
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }
}
