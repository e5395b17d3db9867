/*
 * Binds the main screen layout: a ConstraintLayout root holding a FrameLayout container, a tab bar
 * layout, icons and labels for two tabs, and an icon and a Space for a camera tab. Either inflate
 * overload funnels into bind, which resolves all eight children in declaration order and fails on
 * the first one absent. getRoot returns the root for attaching.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

public final class ObtezaActivitySubstituteMainBinding implements ViewBinding {
  /**
   * Private so the ViewBinding contract is met through getRoot, which returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout mainTabLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTabCamera;

  @NonNull
  public final Space cameraTabSpace;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private ObtezaActivitySubstituteMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainTabLayout, @NonNull FrameLayout mainFrame,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTabCamera,
      @NonNull Space cameraTabSpace, @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.root = rootView;
    this.mainTabLayout = mainTabLayout;
    this.mainFrame = mainFrame;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTabCamera = ivTabCamera;
    this.cameraTabSpace = cameraTabSpace;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaActivitySubstituteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaActivitySubstituteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated root. Attaching is done
    // separately below, which keeps the value passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.obteza_activity_substitute_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaActivitySubstituteMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when an id is absent. Each null breaks out of this labelled block with id still naming that
    // lookup. Reaching the lines after the block therefore means at least one child was missing,
    // and id names the first in this order. For example, it is R.id.iv_tab2 when cl_main_tab,
    // fl_main and iv_tab1 were found.
    missingId: {
      id = R.id.cl_main_tab;
      ConstraintLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_camera;
      ImageView ivTabCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCamera == null) {
        break missingId;
      }

      id = R.id.space_tab_camera;
      Space cameraTabSpace = ViewBindings.findChildViewById(rootView, id);
      if (cameraTabSpace == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ObtezaActivitySubstituteMainBinding((ConstraintLayout) rootView, mainTabLayout,
          mainFrame, ivTab1, ivTab2, ivTabCamera, cameraTabSpace, tvTab1, tvTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
