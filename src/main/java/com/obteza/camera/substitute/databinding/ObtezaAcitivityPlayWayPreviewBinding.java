/*
 * Binds obteza_acitivity_play_way_preview.xml: iv_holder (ImageView), iv_title (ImageView), iv_back (ImageView),
 * tv_action (TextView).
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

/**
 * Holds the ConstraintLayout root of obteza_acitivity_play_way_preview and its four children, each
 * looked up once in bind. The constructor is private, so instances come only from inflate or bind.
 */
public final class ObtezaAcitivityPlayWayPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView actionButton;

  private ObtezaAcitivityPlayWayPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderImage,
      @NonNull ImageView titleImage,
      @NonNull ImageView backIcon,
      @NonNull TextView actionButton) {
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
    // Inflates with no parent and does not attach. The root's layout_* attributes therefore get no
    // parent LayoutParams, and the caller adds the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaAcitivityPlayWayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. It then supplies LayoutParams for the root
    // without the inflater adding the root to it; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.obteza_acitivity_play_way_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaAcitivityPlayWayPreviewBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its resource name.
    int id;
    // Each step writes id before it searches, so a break leaves id naming the first absent child.
    // findChildViewById looks only at views under rootView, never at rootView itself.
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
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ObtezaAcitivityPlayWayPreviewBinding((ConstraintLayout) rootView, holderImage, titleImage, backIcon, actionButton);
    }
    // getResourceName gives the package:type/name form; for example, a missing iv_title gives a
    // message ending in id/iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
