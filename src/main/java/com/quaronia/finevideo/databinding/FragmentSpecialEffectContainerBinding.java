/*
 * The view binding of fragment_special_effect_container.xml: its root and the views the code uses, looked up by id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.quaronia.finevideo.R;

public final class FragmentSpecialEffectContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout tlEffects;

  @NonNull
  public final ViewPager vpEffects;

  private FragmentSpecialEffectContainerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlEffects, @NonNull ViewPager vpEffects) {
    this.root = rootView;
    this.tlEffects = tlEffects;
    this.vpEffects = vpEffects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_effect_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialEffectContainerBinding bind(@NonNull View rootView) {
    TabLayout tlEffects = rootView.findViewById(R.id.tl_effects);
    if (tlEffects == null) {
      throw new NullPointerException("Missing required view with ID: tl_effects");
    }
    ViewPager vpEffects = rootView.findViewById(R.id.vp_effects);
    if (vpEffects == null) {
      throw new NullPointerException("Missing required view with ID: vp_effects");
    }
    return new FragmentSpecialEffectContainerBinding((LinearLayout) rootView, tlEffects, vpEffects);
  }
}
