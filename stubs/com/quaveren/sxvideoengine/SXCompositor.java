/*
 * Stand-in for the SXVideo engine's compositor (the maker's native video SDK, not served; it renders a source picture
 * or video through a matrix into a video of the set size, start and length). run() works in the caller's thread, as
 * the engine's does: it reports the start, copies the source file to the destination, reports 100 percent and the
 * finish, failed when the source can't be read or the destination written.
 */
package com.quaveren.sxvideoengine;

import android.graphics.Matrix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SXCompositor {
    private final String sourcePath;
    private final String destPath;
    private SXRenderListener listener;

    /** The matrix places the source in the frame and the flag asks for the source's sound; the copy keeps neither. */
    public SXCompositor(String sourcePath, String destPath, Matrix matrix, boolean keepAudio) {
        this.sourcePath = sourcePath;
        this.destPath = destPath;
    }

    public void setWidth(int width) { }
    public void setHeight(int height) { }
    public void setStartTime(float startTime) { }
    public void setDuration(int duration) { }
    public void setBitrateFactor(float factor) { }

    public void setRenderListener(SXRenderListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener != null) listener.onStart();
        if (sourcePath == null) {
            if (listener != null) listener.onFinish(false, "no source");
            return;
        }
        try {
            Files.copy(new File(sourcePath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            if (listener != null) listener.onFinish(false, e.toString());
            return;
        }
        if (listener != null) listener.onUpdate(100);
        if (listener != null) listener.onFinish(true, destPath);
    }
}
