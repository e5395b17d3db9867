/*
 * Stand-in for LitePal's SaveExecutor (LitePal is not served): hands an asynchronous save's result to
 * its listener, which may be set before or after the save ends.
 */
package org.litepal.crud.async;

public class SaveExecutor {
    public interface SaveCallback {
        void onFinish(boolean success);
    }

    private SaveCallback callback;
    private Boolean result;

    public void listen(SaveCallback callback) {
        this.callback = callback;
        if (result != null) callback.onFinish(result);
    }

    public void finish(boolean success) {
        result = success;
        if (callback != null) callback.onFinish(success);
    }
}
