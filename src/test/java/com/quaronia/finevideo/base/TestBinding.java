package com.quaronia.finevideo.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A binding in the generated form (static inflate), whose root is a plain frame. */
public final class TestBinding implements ViewBinding {
    private final FrameLayout root;

    private TestBinding(FrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TestBinding(new FrameLayout(inflater.getContext()));
    }
}
