/*
 * Stand-in for the DemonVideo engine's worker thread (the maker's video SDK is not served): a thread that tells its
 * listener how its render goes.
 */
package com.quaveren.demonvideo;

public class WorkerThread extends Thread {

    public interface Listener {
        void onRenderStart(WorkerThread thread);

        void onRenderProgress(WorkerThread thread, int percent);

        void onRenderFinish(WorkerThread thread);

        void onRenderCancel(WorkerThread thread);
    }

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
