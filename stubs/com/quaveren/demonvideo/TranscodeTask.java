/*
 * Stand-in for the DemonVideo engine's transcode task (the maker's native video SDK, not served): the
 * input and output files of one transcode, handed to the listener's callbacks.
 */
package com.quaveren.demonvideo;

public class TranscodeTask {
    public final String inputPath;
    public final String outputPath;

    public TranscodeTask(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
