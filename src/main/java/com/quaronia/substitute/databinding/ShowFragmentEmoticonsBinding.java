/*
 * Binds the emoticon maker (layout show_fragment_emoticons, an alias of the DIY emoji maker's
 * layout): the preview picture and caption, the caption input, the picture and text buttons, save
 * and the picture grid. bind looks the views up as MeiliFragmentTab3Binding does.
 */
package com.quaronia.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaronia.substitute.R;

/**
 * Finds no views itself: every public field is a reference taken from a MeiliFragmentTab3Binding
 * over the same root, so both bindings reach the same view objects.
 */
public final class ShowFragmentEmoticonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView diyEmojiImg;

  @NonNull
  public final TextView diyText;

  @NonNull
  public final EditText diyTextHint;

  @NonNull
  public final RadioButton diyImgBtn;

  @NonNull
  public final TextView diyTextBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final RecyclerView diyEmojiList;

  /**
   * Private, so instances come only through bind or inflate; the references are copied once and
   * the fields never change afterwards.
   */
  private ShowFragmentEmoticonsBinding(@NonNull MeiliFragmentTab3Binding views) {
    this.root = views.getRoot();
    this.diyEmojiImg = views.diyEmojiImg;
    this.diyText = views.diyText;
    this.diyTextHint = views.diyTextHint;
    this.diyImgBtn = views.diyImgBtn;
    this.diyTextBtn = views.diyTextBtn;
    this.saveBtn = views.saveBtn;
    this.diyEmojiList = views.diyEmojiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShowFragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done afterwards by
    // addView when attachToParent is true, so both paths end in the same bind.
    View root = inflater.inflate(R.layout.show_fragment_emoticons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFragmentEmoticonsBinding bind(@NonNull View rootView) {
    // Finding each view by its id is left to MeiliFragmentTab3Binding.bind; this only wraps its
    // result.
    return new ShowFragmentEmoticonsBinding(MeiliFragmentTab3Binding.bind(rootView));
  }
}
