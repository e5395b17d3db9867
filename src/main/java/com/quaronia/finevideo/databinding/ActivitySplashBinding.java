/*
 * Binds the splash layout: the background image, and the container the splash ad is shown in.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout flStartAdContainer;

  /**
   * Private; reached only through bind after both views were found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull FrameLayout flStartAdContainer) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.flStartAdContainer = flStartAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // View.findViewById searches the root and all its descendants.
    ImageView ivBackground = rootView.findViewById(R.id.iv_background);
    FrameLayout flStartAdContainer = rootView.findViewById(R.id.fl_start_ad_container);
    // Both lookups run before this check. If both views are missing, the message names
    // iv_background, because the conditional tests it first.
    if (ivBackground == null || flStartAdContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(ivBackground == null ? R.id.iv_background : R.id.fl_start_ad_container));
    }
    // Assumes activity_splash's top element is a FrameLayout; any other type throws
    // ClassCastException here.
    return new ActivitySplashBinding((FrameLayout) rootView, ivBackground, flStartAdContainer);
  }
}
