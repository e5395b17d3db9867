/*
 * Encodes mono PCM into AAC-LC at 44.1 kHz and 128 kbps through MediaCodec, on top of the
 * MediaEncoder base, which holds the codec, format, muxer link and running state. prepare must
 * succeed before encode does anything. Each encode call queues one chunk and advances a counter
 * from which presentation times are derived.
 */
package com.quaveren.demonvideo;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DVMediaAudioEncoder extends MediaEncoder {
    private static final boolean VERBOSE = false;
    private static final String TAG = "DVMediaAudioEncoder";

    private static final String MIME_TYPE = "audio/mp4a-latm";
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 128000;

    public static final int FRAME_SIZE = 1024;
    private long sampleCount = 0;

    /**
     * Returns the first encoder codec that lists the MIME type, compared case-insensitively, or
     * null if none does. It serves only as an availability check, because prepare then creates the
     * codec by type.
     */
    private static final MediaCodecInfo findEncoder(final String mimeType) {
        MediaCodecInfo result = null;
        final int n = MediaCodecList.getCodecCount();
        for (int i = 0; i < n; i++) {
            final MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }
            final String[] types = info.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(mimeType)) {
                    result = info;
                    return result;
                }
            }
        }
        return null;
    }

    public DVMediaAudioEncoder(final MediaMuxerWrapper muxer, final EncoderCallback callback) {
        super(muxer, callback);
    }

    @Override
    void prepare() throws IOException {
        // Resets the per-session state inherited from MediaEncoder, so each preparation starts
        // with no track and no end of stream.
        trackIndex = -1;
        endOfStream = false;
        muxerStarted = false;

        final MediaCodecInfo audioCodecInfo = findEncoder(MIME_TYPE);
        if (audioCodecInfo == null) {
            Log.e(TAG, "Unable to find an appropriate codec for " + MIME_TYPE);
            // When no codec is found, running is never set to true here.
            return;
        }

        format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);

        codec = MediaCodec.createEncoderByType(MIME_TYPE);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        if (callback != null) {
            try {
                callback.onPrepared(this);
            } catch (final Exception e) {
                Log.e(TAG, "prepare:", e);
            }
        }
        running = true;

    }

    public void encode(byte[] data,boolean eos) {
        if (!running) {
            return;
        }
        // Draining first frees output buffers, so the encoder can hand back an input buffer.
        drain();
        final ByteBuffer[] inputBuffers = codec.getInputBuffers();
        while (running) {
            // Waits up to 10 ms per try and keeps looping until a buffer is free or running turns
            // false.
            final int inputBufferIndex = codec.dequeueInputBuffer(10000L);
            if (inputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // wait until the encoder frees an input buffer
                continue;
            }
            final ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
            ((Buffer) inputBuffer).clear();
            if (data != null) {
                inputBuffer.put(data);
            }
            // End of stream queues a zero-length buffer with the EOS flag, so any data copied into
            // it is ignored. Other calls need non-null data, because its length sets the size.
            if (eos) {
                endOfStream = true;
                codec.queueInputBuffer(inputBufferIndex, 0, 0,
                        getPresentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                codec.queueInputBuffer(inputBufferIndex, 0, data.length,
                        getPresentationTimeUs(), 0);
            }
            break;
        }
        sampleCount++;
    }

    @Override
    protected long getPresentationTimeUs() {
        // The time is computed before sampleCount is incremented, so the first chunk is at 0. The
        // 43rd call, with a count of 42, gives 42*1024/44100 s, about 975,238 µs.
        long result = (long)(sampleCount * FRAME_SIZE / (float) SAMPLE_RATE * 1000000.0f);
        return result;
    }

}
