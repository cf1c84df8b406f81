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

/** Holds the views of R.layout.activity_review_community_member. */
public final class ActivityReviewCommunityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final FragmentRecyclerviewRefreshBinding group;

  private ActivityReviewCommunityMemberBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull FragmentRecyclerviewRefreshBinding group) {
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
  public static ActivityReviewCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_community_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewCommunityMemberBinding bind(@NonNull View rootView) {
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
      FragmentRecyclerviewRefreshBinding group = FragmentRecyclerviewRefreshBinding.bind(groupView);

      return new ActivityReviewCommunityMemberBinding((LinearLayout) rootView, toolbar, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
