/* Generated-code form of the view binding of dialog_material_carry.xml: guide picture, title, make and close. */
package com.quaronia.finevideo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaronia.finevideo.R;

/**
 * Keeps the LinearLayout root of dialog_material_carry together with four required children, three
 * ImageViews and one TextView; instances are made only by bind.
 */
public final class DialogMaterialCarryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * ivDialogClose and ivDialogConfirm are both ImageViews and differ only by the ID bind resolved
   * them from.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView ivMaterialCarry;

  @NonNull
  public final ImageView ivDialogConfirm;

  private DialogMaterialCarryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogTitle, @NonNull ImageView ivMaterialCarry, @NonNull ImageView ivDialogConfirm) {
    this.root = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogTitle = tvDialogTitle;
    this.ivMaterialCarry = ivMaterialCarry;
    this.ivDialogConfirm = ivDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaterialCarryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding without attaching its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialCarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the View it returns is the layout root itself, which
    // bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_material_carry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialCarryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID, looks it up under rootView and breaks on null; the first missing
    // view, in this order, ends the search.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_material_carry;
      ImageView ivMaterialCarry = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialCarry == null) {
        break missingId;
      }

      id = R.id.iv_dialog_confirm;
      ImageView ivDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field is ever null.
      return new DialogMaterialCarryBinding((LinearLayout) rootView, ivDialogClose, tvDialogTitle, ivMaterialCarry, ivDialogConfirm);
    }
    // getResourceName gives the package:id/name form; for example, a missing iv_material_carry
    // yields a message ending in id/iv_material_carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
