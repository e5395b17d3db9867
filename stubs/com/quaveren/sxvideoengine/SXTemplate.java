/*
 * Stand-in for the SXVideo engine's template (com.quaveren.sxvideoengine, the maker's native video SDK, not
 * served). The engine parses and composes a template natively; this one reads the template folder's config.json on
 * commit (fps and the frame count: a top-level "duration" when given, else the sum of the assets'
 * durations, else five seconds) and keeps the replaceable files that the player and the renderer
 * stand-ins use.
 */
package com.quaveren.sxvideoengine;

import android.graphics.Point;
import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SXTemplate {
    public enum TemplateUsage { kForRender, kForPreview }

    private final String folder;
    private String[] replaceableFilePaths = new String[0];
    private boolean committed;
    private int fps = 25;
    private int frames;

    /** Preview or render use: the engine prepares each differently, the stand-in alike. */
    public SXTemplate(String folder, TemplateUsage usage) {
        this.folder = folder;
    }

    /** The files put in the template's replaceable slots, in slot order; a null slot keeps the template's own. */
    public void setReplaceableFilePaths(String[] paths) {
        replaceableFilePaths = paths == null ? new String[0] : paths.clone();
    }

    /** Reads the template's config.json; false (and nothing to play or render) when it can't be read. */
    public boolean commit() {
        committed = false;
        try {
            JSONObject config = new JSONObject(new String(
                    Files.readAllBytes(new File(folder, "config.json").toPath()), StandardCharsets.UTF_8));
            if (config.optInt("fps") > 0) fps = config.optInt("fps");
            int sum = 0;
            JSONArray assets = config.optJSONArray("assets");
            for (int i = 0; assets != null && i < assets.length(); i++) {
                JSONObject asset = assets.optJSONObject(i);
                if (asset != null) sum += Math.max(0, asset.optInt("duration"));
            }
            frames = config.optInt("duration", sum);
            if (frames <= 0) frames = fps * 5;
            committed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return committed;
    }

    /** The template's length in frames, once committed. */
    public int realDuration() {
        return committed ? frames : 0;
    }

    /** Lays an image over the video at the given point, scale, rotation and opacity; the stand-in's output has none. */
    public void addWatermark(String path, Point position, PointF scale, float rotation, float alpha) {
    }

    boolean isCommitted() { return committed; }
    int fps() { return fps; }
    String[] replaceableFilePaths() { return replaceableFilePaths; }

    /** The first replaceable file that exists, else the template's first file with a picture or video extension. */
    File firstSourceFile() {
        for (String path : replaceableFilePaths) {
            if (path != null && new File(path).isFile()) return new File(path);
        }
        File[] files = folder == null ? null : new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().matches("(?i).+\\.(png|jpe?g|mp4|webp)")) return file;
            }
        }
        return null;
    }
}
