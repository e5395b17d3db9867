/*
 * Binds obteza_activity_mine.xml: iv_back (ImageView), tv_first_menu (TextView), tv_second_menu (TextView),
 * tv_third_menu (TextView), tv_logout (TextView).
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

/**
 * Binds obteza_activity_mine, whose root is a LinearLayout rather than a ConstraintLayout. getRoot
 * and the cast in bind both use that type.
 */
public final class ObtezaActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under id iv_back. That id is also used in other layouts, but the search is limited to
   * this root's children.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView firstMenu;

  @NonNull
  public final TextView secondMenu;

  @NonNull
  public final TextView thirdMenu;

  @NonNull
  public final TextView logoutButton;

  private ObtezaActivityMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView firstMenu,
      @NonNull TextView secondMenu,
      @NonNull TextView thirdMenu,
      @NonNull TextView logoutButton) {
    this.root = rootView;
    this.backButton = backButton;
    this.firstMenu = firstMenu;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root has no parent-derived
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. The parent, when given, only shapes the root's
    // LayoutParams, and the flag below decides attaching.
    View root = inflater.inflate(R.layout.obteza_activity_mine, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaActivityMineBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its resource name.
    int id;
    // The five lookups run in a fixed order and stop at the first null. id then still holds that
    // child's id, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_first_menu;
      TextView firstMenu = ViewBindings.findChildViewById(rootView, id);
      if (firstMenu == null) {
        break missingId;
      }

      id = R.id.tv_second_menu;
      TextView secondMenu = ViewBindings.findChildViewById(rootView, id);
      if (secondMenu == null) {
        break missingId;
      }

      id = R.id.tv_third_menu;
      TextView thirdMenu = ViewBindings.findChildViewById(rootView, id);
      if (thirdMenu == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // All five children exist. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ObtezaActivityMineBinding((LinearLayout) rootView, backButton, firstMenu, secondMenu, thirdMenu, logoutButton);
    }
    // Yields the package:id/name form; a missing tv_logout, for example, gives a message ending in
    // id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
