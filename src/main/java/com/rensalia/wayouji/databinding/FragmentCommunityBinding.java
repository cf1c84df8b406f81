/*
 * Binds the fragment_community layout to its LinearLayout root and four child views found by id: a
 * RoundedImageView, a FrameLayout, a ConstraintLayout and a RecyclerView. inflate produces the
 * tree and hands its root to bind. bind checks the views in order and constructs the binding only
 * when none is missing, so each public field is non-null afterwards.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView add;

  @NonNull
  public final FrameLayout frameLt;

  @NonNull
  public final ConstraintLayout ivActivity;

  @NonNull
  public final RecyclerView rv;

  private FragmentCommunityBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView add,
      @NonNull FrameLayout frameLt, @NonNull ConstraintLayout ivActivity,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.add = add;
    this.frameLt = frameLt;
    this.ivActivity = ivActivity;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs, instead of
    // parent. The root is then added to parent by hand when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Order is add, frameLt, iv_activity, rv. If iv_activity is missing, id holds R.id.iv_activity
    // at the break and the message names it, while rv is never looked up.
    missingId: {
      id = R.id.add;
      RoundedImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.frameLt;
      FrameLayout frameLt = ViewBindings.findChildViewById(rootView, id);
      if (frameLt == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ConstraintLayout ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((LinearLayout) rootView, add, frameLt, ivActivity, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
