/*
 * Wraps the banner item layout, whose root is a single ImageView; bind does no lookup and stores
 * that view as both root and bannerImage.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obteza.camera.substitute.R;

public final class ObtezaItemActivitySubstituteMainBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView bannerImage;

  private ObtezaItemActivitySubstituteMainBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerImage) {
    this.root = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaItemActivitySubstituteMainBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached banner item; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaItemActivitySubstituteMainBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params only. Attachment happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.obteza_item_activity_substitute_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaItemActivitySubstituteMainBannerBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, since a null would otherwise pass both casts below
    // unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView bannerImage = (ImageView) rootView;

    // Both fields reference the same view; the cast throws ClassCastException if the root is not
    // an ImageView.
    return new ObtezaItemActivitySubstituteMainBannerBinding((ImageView) rootView, bannerImage);
  }
}
