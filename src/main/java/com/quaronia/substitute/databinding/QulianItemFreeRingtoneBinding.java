/*
 * Binds one free-ringtone row: play button, name, listen count and the set-as-ringtone panel (layout qulian_item_free_ringtone). bind throws if a view is absent,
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
 * Holds one row's LinearLayout root and five named views. The private constructor leaves bind as
 * the only way to create one.
 */
public final class QulianItemFreeRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvListenerNum;

  @NonNull
  public final LinearLayout llSetRingtone;

  @NonNull
  public final ImageView ivSetRingtone;

  /**
   * The constructor stores the views as given and does no lookups or checks.
   */
  private QulianItemFreeRingtoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnPlay, @NonNull TextView tvSongName, @NonNull TextView tvListenerNum, @NonNull LinearLayout llSetRingtone, @NonNull ImageView ivSetRingtone) {
    this.root = rootView;
    this.ivBtnPlay = ivBtnPlay;
    this.tvSongName = tvSongName;
    this.tvListenerNum = tvListenerNum;
    this.llSetRingtone = llSetRingtone;
    this.ivSetRingtone = ivSetRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QulianItemFreeRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QulianItemFreeRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root LayoutParams from that parent without
    // attaching it. Attaching happens only through addView when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.qulian_item_free_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QulianItemFreeRingtoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.iv_btn_play;
      ImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // tvListenerNum is looked up after tvSongName, so a row lacking both reports tv_song_name.
      id = R.id.tv_listener_num;
      TextView tvListenerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvListenerNum == null) {
        break missingId;
      }

      id = R.id.ll_set_ringtone;
      LinearLayout llSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (llSetRingtone == null) {
        break missingId;
      }

      id = R.id.iv_set_ringtone;
      ImageView ivSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivSetRingtone == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout; the five views are passed in
      // lookup order.
      return new QulianItemFreeRingtoneBinding((LinearLayout) rootView, ivBtnPlay, tvSongName, tvListenerNum, llSetRingtone, ivSetRingtone);
    }
    // Only the first absent view is named, in the form package:id/entry. With both play and name
    // missing, the entry is iv_btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
