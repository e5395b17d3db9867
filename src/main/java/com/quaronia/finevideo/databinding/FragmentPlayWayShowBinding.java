/*
 * The view binding of fragment_play_way_show.xml: its root and the views the code uses, looked up by id.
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

public final class FragmentPlayWayShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivMoreTabList;

  @NonNull
  public final TabLayout playWayTabLayout;

  @NonNull
  public final View spaceTabLine;

  @NonNull
  public final ViewPager vpPlayWayList;

  private FragmentPlayWayShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreTabList, @NonNull TabLayout playWayTabLayout, @NonNull View spaceTabLine, @NonNull ViewPager vpPlayWayList) {
    this.root = rootView;
    this.ivMoreTabList = ivMoreTabList;
    this.playWayTabLayout = playWayTabLayout;
    this.spaceTabLine = spaceTabLine;
    this.vpPlayWayList = vpPlayWayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPlayWayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayWayShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_way_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayWayShowBinding bind(@NonNull View rootView) {
    ImageView ivMoreTabList = rootView.findViewById(R.id.iv_more_tab_list);
    if (ivMoreTabList == null) {
      throw new NullPointerException("Missing required view with ID: iv_more_tab_list");
    }
    TabLayout playWayTabLayout = rootView.findViewById(R.id.play_way_tab_layout);
    if (playWayTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: play_way_tab_layout");
    }
    View spaceTabLine = rootView.findViewById(R.id.space_tab_line);
    if (spaceTabLine == null) {
      throw new NullPointerException("Missing required view with ID: space_tab_line");
    }
    ViewPager vpPlayWayList = rootView.findViewById(R.id.vp_play_way_list);
    if (vpPlayWayList == null) {
      throw new NullPointerException("Missing required view with ID: vp_play_way_list");
    }
    return new FragmentPlayWayShowBinding((LinearLayout) rootView, ivMoreTabList, playWayTabLayout, spaceTabLine, vpPlayWayList);
  }
}
