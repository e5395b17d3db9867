/* Generated-code form of the view binding of dialog_new_user_guide_b_photo.xml: example photo, album, camera and close. */
package com.quaronia.finevideo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Exposes the LinearLayout root of dialog_new_user_guide_b_photo and four required children, two
 * ImageViews and two TextViews, as final fields set once by the private constructor.
 */
public final class DialogNewUserGuideBPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvCamera;

  private DialogNewUserGuideBPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivPhoto, @NonNull TextView tvChoosePhoto, @NonNull TextView tvCamera) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNewUserGuideBPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent, so inflation applies no parent-derived LayoutParams to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_guide_b_photo, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the value passed to bind
    // equal to the layout root; parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns four null checks into one failure path, with id left at the ID of
    // the first view not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top-level element, matching the root field.
      return new DialogNewUserGuideBPhotoBinding((LinearLayout) rootView, ivClose, ivPhoto, tvChoosePhoto, tvCamera);
    }
    // Example: if tv_choose_photo and tv_camera are both absent, the break happens at
    // tv_choose_photo, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
