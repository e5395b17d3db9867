/*
 * Stand-in for the SXVideo engine's render listener (the maker's native video SDK, not served): what a render or a
 * compositor reports.
 */
package com.quaveren.sxvideoengine;

public interface SXRenderListener {
    void onStart();

    /** Progress in percent. */
    void onUpdate(int progress);

    void onFinish(boolean success, String msg);

    void onCancel();
}
