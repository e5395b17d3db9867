/*
 * Binds the first tab's fragment layout: a ConstraintLayout root containing a BannerViewPager,
 * logo and user-center images, a TabLayout and a ViewPager. inflate always routes through bind,
 * which checks the five children in order. It returns a filled instance or throws with the name of
 * the first missing id, so every public field is non-null once an instance exists.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obteza.camera.substitute.R;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ObtezaFragmentTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView userCenterIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager listPager;

  private ObtezaFragmentTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView logoImage,
      @NonNull ImageView userCenterIcon, @NonNull TabLayout tabLayout,
      @NonNull ViewPager listPager) {
    this.root = rootView;
    this.banner = banner;
    this.logoImage = logoImage;
    this.userCenterIcon = userCenterIcon;
    this.tabLayout = tabLayout;
    this.listPager = listPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaFragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a parent; no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaFragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_fragment_tab1, parent, false);
    // Attaching here instead of through the inflater keeps the root as the value passed to bind;
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaFragmentTab1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order banner_vp, iv_logo, iv_user_center, tab_layout, vp_list. If, say,
    // tab_layout is absent, the block breaks with id equal to R.id.tab_layout and vp_list is never
    // checked.
    missingId: {
      id = R.id.banner_vp;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_user_center;
      ImageView userCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCenterIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager listPager = ViewBindings.findChildViewById(rootView, id);
      if (listPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ObtezaFragmentTab1Binding((ConstraintLayout) rootView, banner, logoImage,
          userCenterIcon, tabLayout, listPager);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
