/*
 * Builds and checks the view binding of the template detail screen: the template pager, the
 * toolbar and its title, the next-template animation, and the guide frame with its animation. Both
 * inflate overloads end in bind, so every instance passes the same checks. bind looks the views up
 * one by one and throws a NullPointerException naming the first id it cannot find. Otherwise the
 * private constructor stores the views in final fields. The three-argument inflate is the
 * signature that BaseActivity.inflateBinding calls by reflection.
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
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.ui.widget.GuideViewPager;

/** View binding of layout activity_fuse_face_detail. */
public final class ActivityFuseFaceDetailBinding implements ViewBinding {
  /**
   * The layout's top element, cast to FrameLayout in bind; a different top element makes that cast
   * throw.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final GuideViewPager vpTemplateDetail;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LottieAnimationView lavNextTemplate;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final LottieAnimationView lavGuide;

  /**
   * Callers get instances only through bind, after all six views were found non-null.
   */
  private ActivityFuseFaceDetailBinding(@NonNull FrameLayout root, @NonNull GuideViewPager vpTemplateDetail, @NonNull Toolbar tbToolbar, @NonNull TextView tvToolbarTitle, @NonNull LottieAnimationView lavNextTemplate, @NonNull FrameLayout flGuide, @NonNull LottieAnimationView lavGuide) {
    this.root = root;
    this.vpTemplateDetail = vpTemplateDetail;
    this.tbToolbar = tbToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.lavNextTemplate = lavNextTemplate;
    this.flGuide = flGuide;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFuseFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuseFaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach; the view is added manually. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_fuse_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuseFaceDetailBinding bind(@NonNull View rootView) {
    // Holds the id under test, so after a break the message can name the view that was missing.
    int id;
    missingId: {
      // Order matters only for the error: if both tb_toolbar and lav_guide are missing, the
      // message names tb_toolbar, because it is checked first.
      id = R.id.vp_template_detail;
      GuideViewPager vpTemplateDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplateDetail == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.lav_next_template;
      LottieAnimationView lavNextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lavNextTemplate == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView lavGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded.
      return new ActivityFuseFaceDetailBinding((FrameLayout) rootView, vpTemplateDetail, tbToolbar, tvToolbarTitle, lavNextTemplate, flGuide, lavGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
