/*
 * Stand-in for Luban's compression listener (top.zibin.luban, not served): told on the main thread
 * when a compression starts, with the compressed file, or with the error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
