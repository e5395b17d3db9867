/*
 * Binds the classify item layout of the image-matting detail screen: a ConstraintLayout root whose
 * single required child, tv_classify_name, is looked up in bind and stored as classifyName.
 * Inflation and binding form one path, and bind throws with the resource name if that child is
 * missing.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;

public final class ObtezaItemImageMattingDetailClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView classifyName;

  private ObtezaItemImageMattingDetailClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifyName) {
    this.root = rootView;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaItemImageMattingDetailClassifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaItemImageMattingDetailClassifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obteza_item_image_matting_detail_classify, parent, false);
    // With attachToParent true, parent must be non-null; the root is added after inflation rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaItemImageMattingDetailClassifyBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    // findChildViewById searches the root's descendants and returns null when tv_classify_name is
    // absent, which breaks out of the block with id still set to it.
    missingId: {
      id = R.id.tv_classify_name;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ObtezaItemImageMattingDetailClassifyBinding((ConstraintLayout) rootView,
          classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
