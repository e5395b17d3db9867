/*
 * Stand-in for the DemonVideo engine's muxer (the maker's video SDK is not served): one MP4 file that the encoders
 * made with it write to. prepare prepares each encoder; the file starts once every encoder has added its track and
 * is finished once every started track has stopped.
 */
package com.quaveren.demonvideo;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWrapper {
    private final MediaMuxer muxer;
    private final List<MediaEncoder> encoders = new ArrayList<>();
    private int startedTracks;
    private boolean started;

    public MediaMuxerWrapper(String path) throws IOException {
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    void addEncoder(MediaEncoder encoder) {
        encoders.add(encoder);
    }

    public void prepare() throws IOException {
        for (MediaEncoder encoder : encoders) {
            encoder.prepare();
        }
    }

    synchronized int addTrack(MediaFormat format) {
        return muxer.addTrack(format);
    }

    /** Counts one more track in; the file starts with the last one. */
    synchronized void start() {
        startedTracks++;
        if (startedTracks == encoders.size()) {
            muxer.start();
            started = true;
        }
    }

    synchronized boolean isStarted() {
        return started;
    }

    synchronized void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        muxer.writeSampleData(track, data, info);
    }

    /** Counts one track out; the file is finished with the last one. */
    synchronized void stop() {
        startedTracks--;
        if (started && startedTracks == 0) {
            muxer.stop();
            muxer.release();
            started = false;
        }
    }
}
