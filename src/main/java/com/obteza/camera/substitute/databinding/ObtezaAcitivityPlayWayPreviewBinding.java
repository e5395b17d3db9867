/*
 * Binds the play-way preview layout (obteza_acitivity_play_way_preview): the large holder artwork,
 * the title artwork, the back button and the call-to-action button. Both inflate overloads end in
 * bind, which either returns a complete instance or throws, naming the missing id.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

public final class ObtezaAcitivityPlayWayPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final View backIcon;

  @NonNull
  public final View actionButton;

  private ObtezaAcitivityPlayWayPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderImage, @NonNull ImageView titleImage, @NonNull View backIcon,
      @NonNull View actionButton) {
    this.root = rootView;
    this.holderImage = holderImage;
    this.titleImage = titleImage;
    this.backIcon = backIcon;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaAcitivityPlayWayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaAcitivityPlayWayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_acitivity_play_way_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaAcitivityPlayWayPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_holder;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ObtezaAcitivityPlayWayPreviewBinding((ConstraintLayout) rootView, holderImage,
          titleImage, backIcon, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
