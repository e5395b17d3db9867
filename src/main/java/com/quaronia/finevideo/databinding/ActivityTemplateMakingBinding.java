/*
 * Resolves the required children of the activity_template_making layout into typed final fields,
 * with the FrameLayout root reachable only through getRoot. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. The private
 * constructor only stores references, so an instance exists only after bind has found all five
 * children.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.quaronia.finevideo.ui.widget.paly.DesPlayView;

/** View binding of layout activity_template_making. */
public final class ActivityTemplateMakingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final DesPlayView videoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMakingTips2;

  @NonNull
  public final FrameLayout flAdContainer;

  private ActivityTemplateMakingBinding(@NonNull FrameLayout root, @NonNull ImageView ivTemplate, @NonNull DesPlayView videoView, @NonNull ImageView ivBack, @NonNull TextView tvMakingTips2, @NonNull FrameLayout flAdContainer) {
    this.root = root;
    this.ivTemplate = ivTemplate;
    this.videoView = videoView;
    this.ivBack = ivBack;
    this.tvMakingTips2 = tvMakingTips2;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTemplateMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false and attaches by hand below, so bind receives the inflated layout root rather
    // than parent; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_template_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMakingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's ID, so only
    // the first missing view, in this lookup order, is reported.
    missingId: {
      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.video_view;
      DesPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_making_tips2;
      TextView tvMakingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingTips2 == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast needs the layout's top-level view to be
      // a FrameLayout.
      return new ActivityTemplateMakingBinding((FrameLayout) rootView, ivTemplate, videoView, ivBack, tvMakingTips2, flAdContainer);
    }
    // Example: without a video_view child, id holds R.id.video_view and the message names it in
    // package:id/video_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
