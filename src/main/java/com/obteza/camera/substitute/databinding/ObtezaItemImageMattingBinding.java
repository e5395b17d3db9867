/*
 * Binds the image-matting list item layout: a FrameLayout root with one required ImageView child,
 * iv_cover, found below the root by id. Both inflate overloads end in bind, which either returns a
 * complete instance or throws, naming the missing id.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

public final class ObtezaItemImageMattingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView coverImage;

  private ObtezaItemImageMattingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage) {
    this.root = rootView;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaItemImageMattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaItemImageMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_item_image_matting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaItemImageMattingBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    // A break out of this labelled block means iv_cover was not found below the root; the return
    // inside the block is the only success path.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ObtezaItemImageMattingBinding((FrameLayout) rootView, coverImage);
    }
    // Names the missing view in the exception rather than printing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
