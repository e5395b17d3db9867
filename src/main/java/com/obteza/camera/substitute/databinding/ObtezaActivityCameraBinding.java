/*
 * Binds obteza_activity_camera.xml: camera_view (CameraView), iv_result (ImageView), iv_back (ImageView),
 * tv_retake (TextView), tv_to_home (TextView), iv_to_home_tag (ImageView), iv_confirm (ImageView).
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.otaliastudios.cameraview.CameraView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

/**
 * Holds the ConstraintLayout root of obteza_activity_camera and its seven children. Once bind
 * returns, every field is set and stays fixed for the life of the instance.
 */
public final class ObtezaActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This class only keeps the reference; nothing here opens, starts or stops the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvToHome;

  @NonNull
  public final ImageView ivToHomeTag;

  @NonNull
  public final ImageView ivConfirm;

  private ObtezaActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView,
      @NonNull ImageView ivResult,
      @NonNull ImageView ivBack,
      @NonNull TextView tvRetake,
      @NonNull TextView tvToHome,
      @NonNull ImageView ivToHomeTag,
      @NonNull ImageView ivConfirm) {
    this.root = rootView;
    this.cameraView = cameraView;
    this.ivResult = ivResult;
    this.ivBack = ivBack;
    this.tvRetake = tvRetake;
    this.tvToHome = tvToHome;
    this.ivToHomeTag = ivToHomeTag;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach. The root comes back unattached, without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attach stays false so the explicit addView below
    // is the one place the root can be attached.
    View root = inflater.inflate(R.layout.obteza_activity_camera, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaActivityCameraBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its resource name.
    int id;
    // The lookups run in field order, camera_view first and iv_confirm last. Because id is
    // reassigned before each search, leaving the block at any step reports exactly that step's id.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      TextView tvToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      id = R.id.iv_to_home_tag;
      ImageView ivToHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivToHomeTag == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ObtezaActivityCameraBinding((ConstraintLayout) rootView, cameraView, ivResult, ivBack, tvRetake, tvToHome, ivToHomeTag, ivConfirm);
    }
    // Turns the leftover id into its full resource name for the message, for example one ending in
    // id/tv_retake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
