/*
 * Binds the activity_video_detail layout: its LinearLayout root plus the toolbar, toolbar title,
 * ViewPager and LottieAnimationView children, each held in a final field. inflate creates the tree
 * and delegates to bind, which looks up the four children in a fixed order. It builds the instance
 * only when all four are present, and otherwise throws a NullPointerException naming the first
 * absent ID.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout activity_video_detail. */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the top-level view only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpVideoDetail;

  @NonNull
  public final LottieAnimationView lavNextTemplate;

  private ActivityVideoDetailBinding(@NonNull LinearLayout root, @NonNull Toolbar tbToolbar, @NonNull TextView tvToolbarTitle, @NonNull ViewPager vpVideoDetail, @NonNull LottieAnimationView lavNextTemplate) {
    this.root = root;
    this.tbToolbar = tbToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpVideoDetail = vpVideoDetail;
    this.lavNextTemplate = lavNextTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's XML layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was not
    // found.
    missingId: {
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

      id = R.id.vp_video_detail;
      ViewPager vpVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpVideoDetail == null) {
        break missingId;
      }

      id = R.id.lav_next_template;
      LottieAnimationView lavNextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lavNextTemplate == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, tbToolbar, tvToolbarTitle, vpVideoDetail, lavNextTemplate);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // package:id/lav_next_template when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
