/* Generated-code form of the view binding of dialog_exit_new_user_guide_b_vip.xml: result preview and the two choices. */
package com.quaronia.finevideo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quaronia.finevideo.ui.widget.TemplatePreviewVideoView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the LinearLayout root of dialog_exit_new_user_guide_b_vip and five required children: a
 * TemplatePreviewVideoView, the cover ImageView and three TextViews. bind is the only path to an
 * instance, and both inflate overloads end in it.
 */
public final class DialogExitNewUserGuideBVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TemplatePreviewVideoView videoView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  private DialogExitNewUserGuideBVipBinding(@NonNull LinearLayout rootView, @NonNull TemplatePreviewVideoView videoView, @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
    this.root = rootView;
    this.videoView = videoView;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExitNewUserGuideBVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not converted to LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitNewUserGuideBVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; letting the
    // inflater attach would return parent instead, and bind would receive parent.
    View root = inflater.inflate(R.layout.dialog_exit_new_user_guide_b_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitNewUserGuideBVipBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order; the first null jumps past the return with id naming
    // that view, and later views are not looked up.
    missingId: {
      id = R.id.video_view;
      TemplatePreviewVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires a LinearLayout at the top of the
      // layout.
      return new DialogExitNewUserGuideBVipBinding((LinearLayout) rootView, videoView, ivCover, tvDesc, tvConfirm, tvCancel);
    }
    // Example: a layout without tv_cancel passes the first four checks, leaves id at
    // R.id.tv_cancel, and throws with its package:id/tv_cancel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
