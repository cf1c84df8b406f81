package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/** Holds the views of R.layout.activity_review_member_list. */
public final class ActivityReviewMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final FragmentMemberBinding group;

  private ActivityReviewMemberListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull FragmentMemberBinding group) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewMemberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.group;
      View groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      FragmentMemberBinding group = FragmentMemberBinding.bind(groupView);

      return new ActivityReviewMemberListBinding((LinearLayout) rootView, toolbar, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
