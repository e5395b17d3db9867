/*
 * The view binding of fragment_template_photo_studio_list.xml: its root and the views the code uses, looked up by id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.R;

public final class FragmentTemplatePhotoStudioListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView rvPhotoStudioList;

  private FragmentTemplatePhotoStudioListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPhotoStudioList) {
    this.root = rootView;
    this.rvPhotoStudioList = rvPhotoStudioList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTemplatePhotoStudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePhotoStudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template_photo_studio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePhotoStudioListBinding bind(@NonNull View rootView) {
    return new FragmentTemplatePhotoStudioListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
