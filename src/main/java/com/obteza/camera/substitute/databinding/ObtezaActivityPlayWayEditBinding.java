/*
 * Inflates or wraps the play-way edit layout and keeps typed references to its seven required
 * child views, so callers read fields rather than searching the tree. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the instance only when all
 * are found; otherwise it throws, naming the first missing id. Fields are final and set once in
 * the private constructor, so an instance always reflects a single inflated tree.
 */
package com.obteza.camera.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obteza.camera.substitute.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ObtezaActivityPlayWayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BLConstraintLayout loadingLayout;

  @NonNull
  public final ImageView exhibitImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView loadingProgress;

  @NonNull
  public final BLTextView saveButton;

  @NonNull
  public final View bottomBackground;

  private ObtezaActivityPlayWayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout loadingLayout, @NonNull ImageView exhibitImage,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView typeList,
      @NonNull TextView loadingProgress, @NonNull BLTextView saveButton,
      @NonNull View bottomBackground) {
    this.root = rootView;
    this.loadingLayout = loadingLayout;
    this.exhibitImage = exhibitImage;
    this.loadingBar = loadingBar;
    this.typeList = typeList;
    this.loadingProgress = loadingProgress;
    this.saveButton = saveButton;
    this.bottomBackground = bottomBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtezaActivityPlayWayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtezaActivityPlayWayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // and leaves attachment to the addView below, so the returned view is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.obteza_activity_play_way_edit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtezaActivityPlayWayEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Success returns from inside the block; each break skips to the code after it with id still
    // set to the lookup that failed. For example, if cl_loading and iv_exhibit are found but
    // pb_loading is not, the block exits with id equal to R.id.pb_loading and the later lookups
    // never run.
    missingId: {
      id = R.id.cl_loading;
      BLConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView exhibitImage = ViewBindings.findChildViewById(rootView, id);
      if (exhibitImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      BLTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ObtezaActivityPlayWayEditBinding((ConstraintLayout) rootView, loadingLayout,
          exhibitImage, loadingBar, typeList, loadingProgress, saveButton, bottomBackground);
    }
    // Turns the failing id into its resource name so the exception names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
