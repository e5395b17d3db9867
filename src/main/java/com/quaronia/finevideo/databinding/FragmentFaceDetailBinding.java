/*
 * Wraps the view tree inflated from R.layout.fragment_face_detail, keeping its LinearLayout root
 * and twenty-five descendant views as final fields so callers reach them without repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds every child
 * by id and only then calls the private constructor, so an instance exists only when all
 * twenty-five views were found. After creation the binding holds no mutable state, and its fields
 * point at views owned by the inflated tree.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/** View binding of layout fragment_face_detail. */
public final class FragmentFaceDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the passed root to LinearLayout, so a layout
   * whose root is another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field below is assigned once by the constructor and is non-null, because bind
   * never constructs the binding when any lookup returns null.
   */
  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout llFaceRow;

  @NonNull
  public final LottieAnimationView lavSelectMaterial;

  @NonNull
  public final ImageView ivSelectMaterialTips;

  @NonNull
  public final RecyclerView rvSelectedMaterial;

  @NonNull
  public final LinearLayout llFaceListManage;

  @NonNull
  public final TextView tvFaceListManage;

  @NonNull
  public final ConstraintLayout clDualFaceContainer;

  @NonNull
  public final LinearLayout llDualSlots;

  /**
   * The four fields ending in 0 and the four ending in 1 are parallel sets of the same classes:
   * ImageView, ImageView, LottieAnimationView, ImageView. bind looks up the 0 set first.
   */
  @NonNull
  public final ImageView ivDualFaceExample0;

  @NonNull
  public final ImageView ivDualFaceUser0;

  @NonNull
  public final LottieAnimationView lavDualFaceUser0;

  @NonNull
  public final ImageView ivDualFaceReplaceIcon0;

  @NonNull
  public final ImageView ivDualFaceExample1;

  @NonNull
  public final ImageView ivDualFaceUser1;

  @NonNull
  public final LottieAnimationView lavDualFaceUser1;

  @NonNull
  public final ImageView ivDualFaceReplaceIcon1;

  /**
   * This field is typed as TextView, so the view with id btn_make must be a TextView or a subclass
   * of it, such as Button.
   */
  @NonNull
  public final TextView btnMake;

  /**
   * The constructor is private, so every instance comes from bind. It only stores references. Many
   * arguments share a type, such as the ImageViews, so swapping two of them would still compile
   * but would wire the wrong views.
   */
  private FragmentFaceDetailBinding(@NonNull LinearLayout root, @NonNull FrameLayout flMedia, @NonNull CustomVideoView cvvVideo, @NonNull ImageView ivCover, @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull LinearLayout llUserInfo, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull LinearLayout llFaceRow, @NonNull LottieAnimationView lavSelectMaterial, @NonNull ImageView ivSelectMaterialTips, @NonNull RecyclerView rvSelectedMaterial, @NonNull LinearLayout llFaceListManage, @NonNull TextView tvFaceListManage, @NonNull ConstraintLayout clDualFaceContainer, @NonNull LinearLayout llDualSlots, @NonNull ImageView ivDualFaceExample0, @NonNull ImageView ivDualFaceUser0, @NonNull LottieAnimationView lavDualFaceUser0, @NonNull ImageView ivDualFaceReplaceIcon0, @NonNull ImageView ivDualFaceExample1, @NonNull ImageView ivDualFaceUser1, @NonNull LottieAnimationView lavDualFaceUser1, @NonNull ImageView ivDualFaceReplaceIcon1, @NonNull TextView btnMake) {
    this.root = root;
    this.flMedia = flMedia;
    this.cvvVideo = cvvVideo;
    this.ivCover = ivCover;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.llUserInfo = llUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.llFaceRow = llFaceRow;
    this.lavSelectMaterial = lavSelectMaterial;
    this.ivSelectMaterialTips = ivSelectMaterialTips;
    this.rvSelectedMaterial = rvSelectedMaterial;
    this.llFaceListManage = llFaceListManage;
    this.tvFaceListManage = tvFaceListManage;
    this.clDualFaceContainer = clDualFaceContainer;
    this.llDualSlots = llDualSlots;
    this.ivDualFaceExample0 = ivDualFaceExample0;
    this.ivDualFaceUser0 = ivDualFaceUser0;
    this.lavDualFaceUser0 = lavDualFaceUser0;
    this.ivDualFaceReplaceIcon0 = ivDualFaceReplaceIcon0;
    this.ivDualFaceExample1 = ivDualFaceExample1;
    this.ivDualFaceUser1 = ivDualFaceUser1;
    this.lavDualFaceUser1 = lavDualFaceUser1;
    this.ivDualFaceReplaceIcon1 = ivDualFaceReplaceIcon1;
    this.btnMake = btnMake;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container;
   * whoever adds it to a parent later must supply them.
   */
  @NonNull
  public static FragmentFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent to build the root's layout params even though attachToRoot is false.
   * Attaching is then done by addView, and only when attachToParent is true. Passing true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentFaceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFaceDetailBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. It is assigned before each findChildViewById so that, after
    // a break, it names the view that was missing.
    int id;
    // Any null result breaks out of this labeled block to the shared error path below. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.fl_media;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing has the id, and also when rootView is
      // not a ViewGroup; in that case this first lookup already fails with fl_media.
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.cvv_video;
      // The result is cast to the local's type, so a view with this id but of an unrelated class
      // throws a ClassCastException instead of taking the missing-view path.
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.ll_face_row;
      LinearLayout llFaceRow = ViewBindings.findChildViewById(rootView, id);
      if (llFaceRow == null) {
        break missingId;
      }

      id = R.id.lav_select_material;
      LottieAnimationView lavSelectMaterial = ViewBindings.findChildViewById(rootView, id);
      if (lavSelectMaterial == null) {
        break missingId;
      }

      id = R.id.iv_select_material_tips;
      ImageView ivSelectMaterialTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMaterialTips == null) {
        break missingId;
      }

      id = R.id.rv_selected_material;
      RecyclerView rvSelectedMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMaterial == null) {
        break missingId;
      }

      id = R.id.ll_face_list_manage;
      LinearLayout llFaceListManage = ViewBindings.findChildViewById(rootView, id);
      if (llFaceListManage == null) {
        break missingId;
      }

      id = R.id.tv_face_list_manage;
      TextView tvFaceListManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceListManage == null) {
        break missingId;
      }

      id = R.id.cl_dual_face_container;
      ConstraintLayout clDualFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDualFaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_dual_slots;
      LinearLayout llDualSlots = ViewBindings.findChildViewById(rootView, id);
      if (llDualSlots == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if both iv_dual_face_example_0 and btn_make
      // were absent, the exception would name only iv_dual_face_example_0.
      id = R.id.iv_dual_face_example_0;
      ImageView ivDualFaceExample0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceExample0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_user_0;
      ImageView ivDualFaceUser0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceUser0 == null) {
        break missingId;
      }

      id = R.id.lav_dual_face_user_0;
      LottieAnimationView lavDualFaceUser0 = ViewBindings.findChildViewById(rootView, id);
      if (lavDualFaceUser0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_replace_icon_0;
      ImageView ivDualFaceReplaceIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceReplaceIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_example_1;
      ImageView ivDualFaceExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceExample1 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_user_1;
      ImageView ivDualFaceUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceUser1 == null) {
        break missingId;
      }

      id = R.id.lav_dual_face_user_1;
      LottieAnimationView lavDualFaceUser1 = ViewBindings.findChildViewById(rootView, id);
      if (lavDualFaceUser1 == null) {
        break missingId;
      }

      id = R.id.iv_dual_face_replace_icon_1;
      ImageView ivDualFaceReplaceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDualFaceReplaceIcon1 == null) {
        break missingId;
      }

      id = R.id.btn_make;
      TextView btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      // This is reached only after all twenty-five lookups succeed. The root is cast to
      // LinearLayout here, after the lookups, so a wrong root type surfaces only when every child
      // was found.
      return new FragmentFaceDetailBinding((LinearLayout) rootView, flMedia, cvvVideo, ivCover, ivBack, ivCollect, llUserInfo, ivAvatar, tvNickname, llFaceRow, lavSelectMaterial, ivSelectMaterialTips, rvSelectedMaterial, llFaceListManage, tvFaceListManage, clDualFaceContainer, llDualSlots, ivDualFaceExample0, ivDualFaceUser0, lavDualFaceUser0, ivDualFaceReplaceIcon0, ivDualFaceExample1, ivDualFaceUser1, lavDualFaceUser1, ivDualFaceReplaceIcon1, btnMake);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so a
    // missing tv_nickname is reported as the app's package followed by :id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause. It propagates out of both inflate
    // overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
