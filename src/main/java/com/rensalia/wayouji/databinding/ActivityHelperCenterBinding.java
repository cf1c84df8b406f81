package com.rensalia.wayouji.databinding;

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

import com.rensalia.wayouji.R;

/** Holds the views of R.layout.activity_helper_center. */
public final class ActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llCommunity;
  @NonNull
  public final LinearLayout llReceiveInvitation;
  @NonNull
  public final TextView tvEmpty;

  private ActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llCommunity, @NonNull LinearLayout llReceiveInvitation, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCommunity = llCommunity;
    this.llReceiveInvitation = llReceiveInvitation;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_community;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.ll_receive_invitation;
      LinearLayout llReceiveInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveInvitation == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityHelperCenterBinding((LinearLayout) rootView, ivBack, llCommunity, llReceiveInvitation, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
