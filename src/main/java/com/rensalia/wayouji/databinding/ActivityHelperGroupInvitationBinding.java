package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/** Holds the views of R.layout.activity_helper_group_invitation. */
public final class ActivityHelperGroupInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RoundedImageView ivPhoto;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvDeny;
  @NonNull
  public final TextView tvAccept;

  private ActivityHelperGroupInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RoundedImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvDeny, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvDeny = tvDeny;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperGroupInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperGroupInvitationBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      return new ActivityHelperGroupInvitationBinding((LinearLayout) rootView, ivBack, ivPhoto, tvName, tvDeny, tvAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
