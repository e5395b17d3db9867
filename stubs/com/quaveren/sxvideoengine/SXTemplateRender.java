/*
 * Stand-in for the SXVideo engine's template renderer (the maker's native video SDK, not served; it encodes the
 * composed template, its music and watermark natively to an mp4). This one renders nothing: started, it reports on
 * the main looper the start, progress in four steps, and then writes the output file (a copy of the first replaceable
 * file, else of the template's first picture) and reports the finish, or a failed finish when the template was not
 * committed or nothing could be written.
 */
package com.quaveren.sxvideoengine;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SXTemplateRender {
    private static final int STEPS = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SXTemplate template;
    private final String outputPath;
    private SXRenderListener listener;

    /** The audio file would be mixed in by the engine; the stand-in's output has no sound track to add it to. */
    public SXTemplateRender(SXTemplate template, String audioPath, String outputPath) {
        this.template = template;
        this.outputPath = outputPath;
    }

    public void setRenderListener(SXRenderListener listener) {
        this.listener = listener;
    }

    public void enableHighQuality() {
    }

    public void start() {
        handler.post(() -> {
            if (listener != null) listener.onStart();
        });
        for (int step = 1; step <= STEPS; step++) {
            int progress = step * 100 / STEPS;
            handler.post(() -> {
                if (listener != null) listener.onUpdate(progress);
            });
        }
        handler.post(() -> {
            String error = write();
            if (listener != null) listener.onFinish(error == null, error == null ? outputPath : error);
        });
    }

    /** Writes the output file; the error, or null when written. */
    private String write() {
        if (!template.isCommitted()) return "template not committed";
        File source = template.firstSourceFile();
        if (source == null || outputPath == null) return "nothing to render";
        try {
            File out = new File(outputPath);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(source.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return null;
        } catch (IOException e) {
            return e.toString();
        }
    }
}
