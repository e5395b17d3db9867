/*
 * Stand-in for the listener of Luban (top.zibin:Luban, not served by the registry): hears a picture compression's
 * start, its compressed file, or its error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
