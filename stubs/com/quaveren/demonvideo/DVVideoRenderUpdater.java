/*
 * Stand-in for the DemonVideo engine's render callbacks (the maker's native video SDK is not served): the native
 * renderer calls them as a render starts, advances, finishes or is cancelled, and before each new frame.
 */
package com.quaveren.demonvideo;

public interface DVVideoRenderUpdater {

    void newFrameWillBeAvailable();

    void renderCancel();

    void renderFinish(boolean success);

    void renderStart();

    void renderUpdate(float percent);
}
