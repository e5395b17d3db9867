/*
 * Binds one row of the play-way edit type list (obteza_item_play_way_edit): the selection
 * background, the type name, the title layout shown on the first row and the placeholder image.
 * The adapter calls bind on each recycled row; it either returns a complete instance or throws,
 * naming the missing id.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

/**
 * Holds the FrameLayout root of one row and four child references, fixed once bind returns.
 */
public final class ObtezaItemPlayWayEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as plain View, so any widget under view_item_bg satisfies the lookup; no cast can fail
   * for it.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView image;

  private ObtezaItemPlayWayEditBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView, @NonNull TextView nameText, @NonNull View titleLayout,
      @NonNull ImageView image) {
    this.root = rootView;
    this.backgroundView = backgroundView;
    this.nameText = nameText;
    this.titleLayout = titleLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach. For a list row the caller normally uses the three-argument form so the
    // list can supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the inflater never attaches here, and addView below
    // does so only when asked.
    View root = inflater.inflate(R.layout.obteza_item_play_way_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaItemPlayWayEditBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.view_item_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fl_item_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ObtezaItemPlayWayEditBinding((FrameLayout) rootView, backgroundView, nameText,
          titleLayout, image);
    }
    // getResourceName gives the package:id/name text; a missing iv_item_image, for example, gives
    // a message ending in id/iv_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
