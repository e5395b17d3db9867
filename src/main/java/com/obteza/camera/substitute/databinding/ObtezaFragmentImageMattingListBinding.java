/*
 * Wraps the image-matting list layout, whose root view is itself a RecyclerView, so bind performs
 * no child lookup and both getRoot and list return the same object.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obteza.camera.substitute.R;

public final class ObtezaFragmentImageMattingListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  private ObtezaFragmentImageMattingListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.root = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaFragmentImageMattingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the list detached; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaFragmentImageMattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_fragment_image_matting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaFragmentImageMattingListBinding bind(@NonNull View rootView) {
    // The explicit null check gives the message rootView even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a RecyclerView; otherwise it throws
    // ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new ObtezaFragmentImageMattingListBinding((RecyclerView) rootView, list);
  }
}
