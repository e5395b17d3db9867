/*
 * Wraps the view tree inflated from R.layout.fragment_video_detail, exposing its LinearLayout
 * root, a TextView, a FrameLayout and a DesPlayView. Either inflate overload funnels into bind,
 * which finds the three children by id and constructs the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quaronia.finevideo.ui.widget.paly.DesPlayView;

/** View binding of layout fragment_video_detail. */
public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final FrameLayout flPlayer;

  /**
   * This field holds the view with id dpv_player, cast to DesPlayView on lookup. A view of another
   * class there fails with a ClassCastException.
   */
  @NonNull
  public final DesPlayView dpvPlayer;

  private FragmentVideoDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvTemplateName, @NonNull FrameLayout flPlayer, @NonNull DesPlayView dpvPlayer) {
    this.root = root;
    this.tvTemplateName = tvTemplateName;
    this.flPlayer = flPlayer;
    this.dpvPlayer = dpvPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails fast: the first id that cannot be found ends the lookups.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was missing.
    // The return inside the block is the only normal exit.
    missingId: {
      id = R.id.tv_template_name;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and yields null for a root that is not a ViewGroup.
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.fl_player;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.dpv_player;
      DesPlayView dpvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dpvPlayer == null) {
        break missingId;
      }

      // This is reached only after all three views were found. The root cast to LinearLayout
      // happens here, last.
      return new FragmentVideoDetailBinding((LinearLayout) rootView, tvTemplateName, flPlayer, dpvPlayer);
    }
    // getResourceName gives the package:id/entry form. For example, a missing fl_player is
    // reported with :id/fl_player after the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
