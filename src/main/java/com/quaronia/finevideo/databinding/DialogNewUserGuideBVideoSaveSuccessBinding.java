/* Generated-code form of the view binding of dialog_new_user_guide_b_video_save_success.xml: saved video preview. */
package com.quaronia.finevideo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Pairs the LinearLayout root of dialog_new_user_guide_b_video_save_success with its single
 * required ImageView; bind is the only way to obtain an instance.
 */
public final class DialogNewUserGuideBVideoSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivPreview;

  private DialogNewUserGuideBVideoSaveSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview) {
    this.root = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNewUserGuideBVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_new_user_guide_b_video_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBVideoSaveSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup: if iv_preview is absent, control skips the constructor and the exception
      // names iv_preview.
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout for the cast.
      return new DialogNewUserGuideBVideoSaveSuccessBinding((LinearLayout) rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null ivPreview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
