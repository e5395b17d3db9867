/*
 * Wraps the image-matting tab item layout, whose root is a single BLTextView with no child
 * references, so bind just checks and casts the given view.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obteza.camera.substitute.R;
import com.noober.background.view.BLTextView;

public final class ObtezaImageMattingTabItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView root;

  private ObtezaImageMattingTabItemBinding(@NonNull BLTextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaImageMattingTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tab item; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaImageMattingTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_image_matting_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaImageMattingTabItemBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a BLTextView.
    return new ObtezaImageMattingTabItemBinding((BLTextView) rootView);
  }
}
