/*
 * Binds the emoji dialog: the image, the close button and the collect and save buttons (layout meili_dialog2_emoji). bind throws if a view is absent,
 * so an instance is either complete or never created.
 */
package com.quaronia.substitute.databinding;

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

import com.quaronia.substitute.R;

/**
 * Holds the root of an inflated meili_dialog2_emoji layout and its four named child views. Only
 * bind creates instances, since the constructor is private.
 */
public final class MeiliDialog2EmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView saveBtn;

  /**
   * Stores the views as bind found them and does no checks of its own.
   */
  private MeiliDialog2EmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiImg, @NonNull ImageView closeBtn, @NonNull TextView collectBtn, @NonNull TextView saveBtn) {
    this.root = rootView;
    this.emojiImg = emojiImg;
    this.closeBtn = closeBtn;
    this.collectBtn = collectBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeiliDialog2EmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeiliDialog2EmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only on request. A
    // parent given only for LayoutParams is therefore never attached, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.meili_dialog2_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeiliDialog2EmojiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the return, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.emoji_img;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new MeiliDialog2EmojiBinding((LinearLayout) rootView, emojiImg, closeBtn, collectBtn, saveBtn);
    }
    // Lookups run in field order, so only the first absent view is named, in the form
    // package:id/entry. For the image, the entry is emoji_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
