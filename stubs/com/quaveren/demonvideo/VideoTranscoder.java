/*
 * Stand-in for the DemonVideo engine's transcoder (the maker's native video SDK, not served; its
 * re-encode to the set size, frame rate and rotation runs in native code on the GPU). Run on a thread,
 * it reports start, copies the input file to the output file as it is, reporting progress in percent,
 * and reports completion, or failure when the input can't be read or the output written.
 */
package com.quaveren.demonvideo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ExportListener;

public class VideoTranscoder implements Runnable {
    private final String inputPath;
    private final String outputPath;
    private ExportListener listener;

    /** The engine also takes a second source, the frame rate and whether to keep the audio. */
    public VideoTranscoder(String inputPath, String outputPath, String secondSource, int frameRate, boolean keepAudio) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void setListener(ExportListener listener) { this.listener = listener; }
    public void setWidth(int width) { }
    public void setHeight(int height) { }
    public void setRotation(float rotation) { }

    @Override
    public void run() {
        TranscodeTask task = new TranscodeTask(inputPath, outputPath);
        if (listener != null) listener.onStarted(task);
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            long total = Math.max(1, in.available());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress(task, (int) (done * 100 / total));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (listener != null) listener.onFailed(task);
            return;
        }
        if (listener != null) listener.onCompleted(task);
    }
}
