/*
 * The view binding of fragment_photo_show.xml: its root and the views the code uses, looked up by id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.quaronia.finevideo.R;

public final class FragmentPhotoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivMoreTabList;

  @NonNull
  public final TabLayout photoTabLayout;

  @NonNull
  public final View spaceTabLine;

  @NonNull
  public final ViewPager vpPhotoList;

  private FragmentPhotoShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreTabList, @NonNull TabLayout photoTabLayout, @NonNull View spaceTabLine, @NonNull ViewPager vpPhotoList) {
    this.root = rootView;
    this.ivMoreTabList = ivMoreTabList;
    this.photoTabLayout = photoTabLayout;
    this.spaceTabLine = spaceTabLine;
    this.vpPhotoList = vpPhotoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoShowBinding bind(@NonNull View rootView) {
    ImageView ivMoreTabList = rootView.findViewById(R.id.iv_more_tab_list);
    if (ivMoreTabList == null) {
      throw new NullPointerException("Missing required view with ID: iv_more_tab_list");
    }
    TabLayout photoTabLayout = rootView.findViewById(R.id.photo_tab_layout);
    if (photoTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: photo_tab_layout");
    }
    View spaceTabLine = rootView.findViewById(R.id.space_tab_line);
    if (spaceTabLine == null) {
      throw new NullPointerException("Missing required view with ID: space_tab_line");
    }
    ViewPager vpPhotoList = rootView.findViewById(R.id.vp_photo_list);
    if (vpPhotoList == null) {
      throw new NullPointerException("Missing required view with ID: vp_photo_list");
    }
    return new FragmentPhotoShowBinding((LinearLayout) rootView, ivMoreTabList, photoTabLayout, spaceTabLine, vpPhotoList);
  }
}
