/*
 * Stand-in for the DemonVideo engine's encoder base (the maker's video SDK is not served): one MediaCodec whose
 * output drain() moves into the muxer's track. A subclass makes and starts the codec in prepare.
 */
package com.quaveren.demonvideo;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MediaEncoder {
    private static final long TIMEOUT_USEC = 10000L;
    /** How many empty waits drain allows for the end of the stream to come out. */
    private static final int END_OF_STREAM_TRIES = 10;

    protected final MediaMuxerWrapper muxer;
    protected final EncoderCallback callback;
    protected MediaCodec codec;
    protected MediaFormat format;
    protected int trackIndex = -1;
    protected boolean endOfStream;
    protected boolean muxerStarted;
    protected volatile boolean running;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    protected MediaEncoder(MediaMuxerWrapper muxer, EncoderCallback callback) {
        this.muxer = muxer;
        this.callback = callback;
        muxer.addEncoder(this);
    }

    abstract void prepare() throws IOException;

    /**
     * Writes what the codec has finished to the muxer. Output waits in the codec until every track of the muxer is
     * in; after the end of the stream was queued, drain waits for it to come out.
     */
    public void drain() {
        if (codec == null) {
            return;
        }
        int emptyWaits = 0;
        while (!(muxerStarted && !muxer.isStarted())) {
            int index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++emptyWaits >= END_OF_STREAM_TRIES) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(codec.getOutputFormat());
                muxerStarted = true;
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec's set-up data is already in the track's format.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && muxerStarted) {
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    running = false;
                    return;
                }
            }
        }
    }

    /** The time of the next input, in microseconds. */
    protected long getPresentationTimeUs() {
        return System.nanoTime() / 1000L;
    }

    /** Stops and frees the codec and takes this encoder's track out of the muxer. */
    public void release() {
        running = false;
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (muxerStarted) {
            muxerStarted = false;
            muxer.stop();
        }
    }
}
