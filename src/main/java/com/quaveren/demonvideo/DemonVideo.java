/*
 * Singleton Java facade over the ffmpeg and DemonVideo native libraries, where each public method
 * forwards to native calls. Two flows use it. One builds a template from a video file and renders
 * it to a surface. The other is the video formatter used by TemplateRenderThread, which is
 * initialized with an encoder surface, started, and deleted when rendering ends.
 */
package com.quaveren.demonvideo;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.Surface;

public class DemonVideo {

    static {
        // ffmpeg is loaded ahead of the DemonVideo library when the class is first used.
        System.loadLibrary("ffmpeg");
        System.loadLibrary("DemonVideo");
    }


    private static final DemonVideo instance = new DemonVideo();


    public static DemonVideo getInstance() {
        return instance;
    }

    private native void nativeInit(String workingPath);

    public void initVideoTemplate(final String videoFilePath) {
        nativeInitVideoTemplate(videoFilePath);
    }

    private native void nativeInitVideoTemplate(String videoFilePath);
    private native void nativeDeleteVideoTemplate();

    /**
     * 使用指定的视频创建模板数据结构
     * @param videoFilePath 视频文件路径
     */
    public native void nativeInitVideoTemplateFromVideoFilePath(String videoFilePath);

    /**
     * 获取是否是有效的 license
     * @return 是否有效
     */
    private native boolean nativeIsLicenseValid();
    private native void nativeCreateTemplateRender(String outputFilePath, DVMediaAudioEncoder audioEncoder);
    private native void nativeStartTemplateRender(Surface surface);

    /**
     * 取消渲染
     */
    private native void nativeCancelVideoTemplateRender();
    public native void nativeSetVideoRenderUpdater(DVVideoRenderUpdater updater);


    /**
     * Set water mask config.
     *
     * @param imageFilePath watermask path
     * @param startPoint start position
     * @param endPoint end position
     * @param anchorPoint anchor position
     * @param scale       scale
     * @param rotate      rotate
     */
    public native void nativeSetWaterMaskLayerConfig(
            String imageFilePath, PointF startPoint, PointF endPoint, PointF anchorPoint, float scale, int rotate);
    private native int nativeGetTemplateWidth();
    private native int nativeGetTemplateHeight();
    private native int nativeGetTemplateFps();
    private native void nativeDestroy();

    private native void nativeInitVideoFormatter(Surface surface, DVMediaAudioEncoder audioEncoder, String videoSourcePath, int width, int height, float[] matrix, float inTime, float lazyDuration);
    private native void nativeStartVideoFormatter();
    private native void nativeDeleteVideoFormatter();

    public void init(final String workingPath) {
        nativeInit(workingPath);
    }

    public boolean isLicenseValid() { return nativeIsLicenseValid(); }
    public void deleteVideoTemplate() { nativeDeleteVideoTemplate(); }
    public void cancelVideoTemplateRender() { nativeCancelVideoTemplateRender(); }
    public int getTemplateHeight() { return nativeGetTemplateHeight(); }
    public int getTemplateWidth() { return nativeGetTemplateWidth(); }
    public int getTemplateFps() { return nativeGetTemplateFps(); }
    public void destroy() { nativeDestroy(); }

    public void initFromVideoFile(String videoFilePath, DVVideoRenderUpdater dvVideoRenderUpdater) {
        // A null updater skips the registration call; otherwise the updater is registered before
        // the template is built.
        if (dvVideoRenderUpdater != null) {
            nativeSetVideoRenderUpdater(dvVideoRenderUpdater);
        }
        nativeInitVideoTemplateFromVideoFilePath(videoFilePath);
    }

    /**
     * Follows the same pattern: an updater, when given, is registered before the native render is
     * created with the output path and optional audio encoder.
     */
    public void createRender(DVVideoRenderUpdater dvVideoRenderUpdater, String templateRenderSavePath, DVMediaAudioEncoder audioEncoder) {
        if (dvVideoRenderUpdater != null) {
            nativeSetVideoRenderUpdater(dvVideoRenderUpdater);
        }
        nativeCreateTemplateRender(templateRenderSavePath, audioEncoder);
    }
    public void initVideoFormatter(Surface surface,  DVMediaAudioEncoder audioEncoder,String videoSourcePath, int width, int height, Matrix matrix,float inTime,float lazyDuration,DVVideoRenderUpdater dvVideoRenderUpdater) {
        // The Android Matrix is flattened into its nine values, row-major as getValues gives them,
        // so matrix must not be null.
        float[] matrixParam = new float[9];
        matrix.getValues(matrixParam);
        nativeInitVideoFormatter(surface,audioEncoder, videoSourcePath,width, height, matrixParam,inTime,lazyDuration);
        // Unlike the other setup methods, this registers the updater after the formatter is
        // initialized. That is still before TemplateRenderThread calls startVideoFormatter.
        if (dvVideoRenderUpdater != null) {
            nativeSetVideoRenderUpdater(dvVideoRenderUpdater);
        }
    }
    public void startVideoFormatter() {
        nativeStartVideoFormatter();
    }
    /**
     * TemplateRenderThread calls this only after draining and releasing its encoders.
     */
    public void deleteVideoFormatter() {
        nativeDeleteVideoFormatter();
    }
    public void startTemplateRender(Surface surface) {
        nativeStartTemplateRender(surface);
    }
    /**
     * Forwards the watermark image, positions, scale and rotation unchanged.
     */
    public void setWaterMaskLayer(
            String imageFilePath, PointF startPoint, PointF endPoint, PointF anchorPoint, float scale, int rotate) {
        nativeSetWaterMaskLayerConfig(imageFilePath, startPoint, endPoint, anchorPoint, scale, rotate);
    }

}
