/*
 * Binds obteza_activity_image_matting_detail.xml: iv_back (ImageView), tv_add_image (TextView), tv_confirm
 * (TextView), fl_image (FrameLayout), iv_background_image (ImageView), cv_image (ObteZaImageMattingView),
 * iv_foreground_image (ImageView), layout_controls (LinearLayout), rv_tab (RecyclerView), rv_image (RecyclerView),
 * fl_loading (FrameLayout), iv_loading (ImageView).
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaImageMattingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

/**
 * Holds the ConstraintLayout root of obteza_activity_image_matting_detail and twelve children: the
 * top bar, the image area with its background, canvas and foreground layers, the control lists,
 * and the loading overlay. bind returns an instance only when all twelve are found; otherwise it
 * throws.
 */
public final class ObtezaActivityImageMattingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBackgroundImage;

  /**
   * Typed as the app's own matting canvas. If the view under cv_image is a different class, the
   * generic lookup's cast fails at runtime instead of returning null.
   */
  @NonNull
  public final ObteZaImageMattingView cvImage;

  @NonNull
  public final ImageView ivForegroundImage;

  @NonNull
  public final LinearLayout layoutControls;

  /**
   * rvTab and rvImage are held unconfigured. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivLoading;

  private ObtezaActivityImageMattingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvAddImage,
      @NonNull TextView tvConfirm,
      @NonNull FrameLayout flImage,
      @NonNull ImageView ivBackgroundImage,
      @NonNull ObteZaImageMattingView cvImage,
      @NonNull ImageView ivForegroundImage,
      @NonNull LinearLayout layoutControls,
      @NonNull RecyclerView rvTab,
      @NonNull RecyclerView rvImage,
      @NonNull FrameLayout flLoading,
      @NonNull ImageView ivLoading) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.tvAddImage = tvAddImage;
    this.tvConfirm = tvConfirm;
    this.flImage = flImage;
    this.ivBackgroundImage = ivBackgroundImage;
    this.cvImage = cvImage;
    this.ivForegroundImage = ivForegroundImage;
    this.layoutControls = layoutControls;
    this.rvTab = rvTab;
    this.rvImage = rvImage;
    this.flLoading = flLoading;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller receives a loose root that still has to be placed in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's LayoutParams. The inflater is told not
    // to attach, so the attach decision stays with the flag checked below.
    View root = inflater.inflate(R.layout.obteza_activity_image_matting_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaActivityImageMattingDetailBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its resource name.
    int id;
    // findChildViewById calls findViewById on each direct child of rootView. Views nested deeper,
    // such as the layers inside fl_image, are therefore found too, while rootView's own id is not
    // matched. Since id is set before every search, a break carries out the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cv_image;
      // A view with this id but of another class is not reported as missing. The cast in the
      // generic lookup throws ClassCastException instead.
      ObteZaImageMattingView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_foreground_image;
      ImageView ivForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivForegroundImage == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The arguments follow the constructor's
      // order, and the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ObtezaActivityImageMattingDetailBinding((ConstraintLayout) rootView, ivBack, tvAddImage, tvConfirm, flImage, ivBackgroundImage, cvImage, ivForegroundImage, layoutControls, rvTab, rvImage, flLoading, ivLoading);
    }
    // getResourceName converts the failed id into its package:id/name text; for example, a missing
    // fl_loading gives a message ending in id/fl_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
