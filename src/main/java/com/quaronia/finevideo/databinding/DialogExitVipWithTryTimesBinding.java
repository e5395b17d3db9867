/* Generated-code form of the view binding of dialog_exit_vip_with_try_times.xml: preview, membership, ad unlock and close. */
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
 * Pairs the LinearLayout root of dialog_exit_vip_with_try_times with five required children, held
 * as public final fields and set once by the private constructor that only bind calls.
 */
public final class DialogExitVipWithTryTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TemplatePreviewVideoView videoView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A container rather than a leaf view; changing its visibility also affects everything inside
   * it.
   */
  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvTryTimes;

  private DialogExitVipWithTryTimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TemplatePreviewVideoView videoView, @NonNull TextView tvConfirm, @NonNull LinearLayout llWatchAd, @NonNull TextView tvTryTimes) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.videoView = videoView;
    this.tvConfirm = tvConfirm;
    this.llWatchAd = llWatchAd;
    this.tvTryTimes = tvTryTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExitVipWithTryTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the inflater gives the returned root no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitVipWithTryTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_vip_with_try_times, parent, false);
    // When attachToParent is true, parent must be non-null; the add happens after inflation, so
    // the layout root, not parent, goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitVipWithTryTimesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go close, video, confirm, ad row, try count; the first null breaks out with id
    // unchanged from that step.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_view;
      TemplatePreviewVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_try_times;
      TextView tvTryTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTimes == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; casting rootView requires a LinearLayout
      // root.
      return new DialogExitVipWithTryTimesBinding((LinearLayout) rootView, ivClose, videoView, tvConfirm, llWatchAd, tvTryTimes);
    }
    // Example: if only ll_watch_ad is missing, the first three lookups pass, id stays
    // R.id.ll_watch_ad, and the message names package:id/ll_watch_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
