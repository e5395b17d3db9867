/*
 * Stand-in for UnPeekLiveData (com.kunminx.architecture), which no registry serves: the settable form
 * of ProtectedUnPeekLiveData. In Java, as the library's is, so that Kotlin callers can write
 * `liveData.value = x`.
 */
package com.kunminx.architecture.ui.callback;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {
    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
