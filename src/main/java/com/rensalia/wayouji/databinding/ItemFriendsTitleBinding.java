/*
 * Wraps one inflated item_friends_title layout, whose root must be a ConstraintLayout, and exposes
 * three views as final fields. inflate builds the view tree and passes the root to bind, which can
 * also be called directly on a view that is already inflated. bind looks up the two descendant
 * views by id and throws at the first one it cannot find. The third field is the root itself.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemFriendsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clNewFriends;

  @NonNull
  public final TextView newFriendsTipTv;

  private ItemFriendsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clNewFriends,
      @NonNull TextView newFriendsTipTv) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clNewFriends = clNewFriends;
    this.newFriendsTipTv = newFriendsTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_friends_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsTitleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // cl_bg is checked first, so if it is absent the message names cl_bg, and new_friends_tip_tv
      // is never searched.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // No lookup is done for clNewFriends: it is the root view itself, so the field and getRoot()
      // return the same object.
      ConstraintLayout clNewFriends = (ConstraintLayout) rootView;

      id = R.id.new_friends_tip_tv;
      TextView newFriendsTipTv = ViewBindings.findChildViewById(rootView, id);
      if (newFriendsTipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemFriendsTitleBinding((ConstraintLayout) rootView, clBg, clNewFriends,
          newFriendsTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
