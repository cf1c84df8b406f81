package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/** Holds the views of R.layout.activity_helper_group_create. */
public final class ActivityHelperGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RoundedImageView ivPhoto;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final ConstraintLayout clHelper;
  @NonNull
  public final ConstraintLayout clOutInvi;
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHelperGroupCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RoundedImageView ivPhoto, @NonNull TextView tvName, @NonNull ConstraintLayout clHelper, @NonNull ConstraintLayout clOutInvi, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.clHelper = clHelper;
    this.clOutInvi = clOutInvi;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperGroupCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.cl_helper;
      ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
      if (clHelper == null) {
        break missingId;
      }

      id = R.id.cl_out_invi;
      ConstraintLayout clOutInvi = ViewBindings.findChildViewById(rootView, id);
      if (clOutInvi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHelperGroupCreateBinding((LinearLayout) rootView, ivBack, ivPhoto, tvName, clHelper, clOutInvi, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
