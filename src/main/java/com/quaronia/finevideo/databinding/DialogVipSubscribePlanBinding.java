/* Generated-code form of the view binding of dialog_vip_subscribe_plan.xml: the VIP plan sheet. */
package com.quaronia.finevideo.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Binds the twenty required children of dialog_vip_subscribe_plan, plus its LinearLayout root,
 * into public final fields; each is filled once through the private constructor, which only bind
 * calls.
 */
public final class DialogVipSubscribePlanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so toggling this one field shows or hides them together.
   */
  @NonNull
  public final Group groupHeaderStyleOld;

  @NonNull
  public final TextView tvVipCenterEntrance;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * A Space takes up room in the layout without drawing anything, so changing its visibility or
   * size shifts the views laid out against it.
   */
  @NonNull
  public final Space spaceHeaderStyleNew;

  @NonNull
  public final ImageView ivRightsAndInterests;

  /**
   * Only the list's view is held here; no adapter or layout manager is set in this class, so the
   * caller must supply both before any plan rows appear.
   */
  @NonNull
  public final RecyclerView rvSubscribePlan;

  @NonNull
  public final ConstraintLayout clAutoRenewalTips;

  @NonNull
  public final TextView tvAutoRenewalTips;

  @NonNull
  public final ImageView ivAutoRenewalTips;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final ConstraintLayout clPaymentWechat;

  /**
   * cbPaymentWechat and cbPaymentAlipay are independent CheckBoxes; nothing in this class links
   * them, so keeping at most one payment option checked is up to the caller.
   */
  @NonNull
  public final CheckBox cbPaymentWechat;

  /**
   * Typed as plain View, so any view class placed at this ID satisfies the lookup.
   */
  @NonNull
  public final View viewMultiPaymentGap;

  @NonNull
  public final ConstraintLayout clPaymentAlipay;

  @NonNull
  public final CheckBox cbPaymentAlipay;

  /**
   * A third CheckBox separate from the payment ones; this class neither reads nor sets its checked
   * state.
   */
  @NonNull
  public final CheckBox cbPaymentAgreement;

  @NonNull
  public final ConstraintLayout clBuyVip;

  @NonNull
  public final TextView tvJoinVipImmediately;

  @NonNull
  public final FrameLayout flFreeMake;

  @NonNull
  public final TextView tvFreeMake;

  /**
   * Stores references only; the arguments arrive in the same order in which bind looks the views
   * up.
   */
  private DialogVipSubscribePlanBinding(@NonNull LinearLayout rootView, @NonNull Group groupHeaderStyleOld, @NonNull TextView tvVipCenterEntrance, @NonNull ImageView ivBtnClose, @NonNull Space spaceHeaderStyleNew, @NonNull ImageView ivRightsAndInterests, @NonNull RecyclerView rvSubscribePlan, @NonNull ConstraintLayout clAutoRenewalTips, @NonNull TextView tvAutoRenewalTips, @NonNull ImageView ivAutoRenewalTips, @NonNull LinearLayout llPaymentContainer, @NonNull ConstraintLayout clPaymentWechat, @NonNull CheckBox cbPaymentWechat, @NonNull View viewMultiPaymentGap, @NonNull ConstraintLayout clPaymentAlipay, @NonNull CheckBox cbPaymentAlipay, @NonNull CheckBox cbPaymentAgreement, @NonNull ConstraintLayout clBuyVip, @NonNull TextView tvJoinVipImmediately, @NonNull FrameLayout flFreeMake, @NonNull TextView tvFreeMake) {
    this.root = rootView;
    this.groupHeaderStyleOld = groupHeaderStyleOld;
    this.tvVipCenterEntrance = tvVipCenterEntrance;
    this.ivBtnClose = ivBtnClose;
    this.spaceHeaderStyleNew = spaceHeaderStyleNew;
    this.ivRightsAndInterests = ivRightsAndInterests;
    this.rvSubscribePlan = rvSubscribePlan;
    this.clAutoRenewalTips = clAutoRenewalTips;
    this.tvAutoRenewalTips = tvAutoRenewalTips;
    this.ivAutoRenewalTips = ivAutoRenewalTips;
    this.llPaymentContainer = llPaymentContainer;
    this.clPaymentWechat = clPaymentWechat;
    this.cbPaymentWechat = cbPaymentWechat;
    this.viewMultiPaymentGap = viewMultiPaymentGap;
    this.clPaymentAlipay = clPaymentAlipay;
    this.cbPaymentAlipay = cbPaymentAlipay;
    this.cbPaymentAgreement = cbPaymentAgreement;
    this.clBuyVip = clBuyVip;
    this.tvJoinVipImmediately = tvJoinVipImmediately;
    this.flFreeMake = flFreeMake;
    this.tvFreeMake = tvFreeMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVipSubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSubscribePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind gets this layout's LinearLayout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_vip_subscribe_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSubscribePlanBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups share one failure path: each assigns id first, so a break leaves id naming
    // the view that was not found, and no later lookups run.
    missingId: {
      id = R.id.group_header_style_old;
      Group groupHeaderStyleOld = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderStyleOld == null) {
        break missingId;
      }

      id = R.id.tv_vip_center_entrance;
      TextView tvVipCenterEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCenterEntrance == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.space_header_style_new;
      Space spaceHeaderStyleNew = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeaderStyleNew == null) {
        break missingId;
      }

      id = R.id.iv_rights_and_interests;
      ImageView ivRightsAndInterests = ViewBindings.findChildViewById(rootView, id);
      if (ivRightsAndInterests == null) {
        break missingId;
      }

      // A failed lookup here means the six views before it were found but the remaining fourteen
      // were never searched.
      id = R.id.rv_subscribe_plan;
      RecyclerView rvSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribePlan == null) {
        break missingId;
      }

      id = R.id.cl_auto_renewal_tips;
      ConstraintLayout clAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (clAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_tips;
      TextView tvAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.iv_auto_renewal_tips;
      ImageView ivAutoRenewalTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRenewalTips == null) {
        break missingId;
      }

      id = R.id.ll_payment_container;
      LinearLayout llPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.id.cl_payment_wechat;
      ConstraintLayout clPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentWechat == null) {
        break missingId;
      }

      id = R.id.cb_payment_wechat;
      CheckBox cbPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentWechat == null) {
        break missingId;
      }

      id = R.id.view_multi_payment_gap;
      // The null check still applies even though the type is View; an absent
      // view_multi_payment_gap fails bind like any other child.
      View viewMultiPaymentGap = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiPaymentGap == null) {
        break missingId;
      }

      id = R.id.cl_payment_alipay;
      ConstraintLayout clPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.cb_payment_alipay;
      CheckBox cbPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.cb_payment_agreement;
      CheckBox cbPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.cl_buy_vip;
      ConstraintLayout clBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (clBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_join_vip_immediately;
      TextView tvJoinVipImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinVipImmediately == null) {
        break missingId;
      }

      id = R.id.fl_free_make;
      FrameLayout flFreeMake = ViewBindings.findChildViewById(rootView, id);
      if (flFreeMake == null) {
        break missingId;
      }

      id = R.id.tv_free_make;
      TextView tvFreeMake = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMake == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast requires a LinearLayout
      // top-level element.
      return new DialogVipSubscribePlanBinding((LinearLayout) rootView, groupHeaderStyleOld, tvVipCenterEntrance, ivBtnClose, spaceHeaderStyleNew, ivRightsAndInterests, rvSubscribePlan, clAutoRenewalTips, tvAutoRenewalTips, ivAutoRenewalTips, llPaymentContainer, clPaymentWechat, cbPaymentWechat, viewMultiPaymentGap, clPaymentAlipay, cbPaymentAlipay, cbPaymentAgreement, clBuyVip, tvJoinVipImmediately, flFreeMake, tvFreeMake);
    }
    // Example: if both cl_payment_wechat and cl_payment_alipay are absent, the eleventh lookup
    // breaks first, so the message names package:id/cl_payment_wechat only.
    String missingId = rootView.getResources().getResourceName(id);
    // Because any single absent ID throws, a layout missing even one of these twenty views cannot
    // be bound with this class at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
