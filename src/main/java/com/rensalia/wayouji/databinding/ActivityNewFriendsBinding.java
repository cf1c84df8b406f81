/*
 * Gives typed access to the views of the activity_new_friends layout: a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Both inflate overloads end in bind, which builds
 * an instance only after every lookup has succeeded, so each public field is non-null once one
 * exists.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private ActivityNewFriendsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params to the root;
    // attachToParent is false here so that the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, so control reaches the
    // throw with id naming that view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      return new ActivityNewFriendsBinding((LinearLayout) rootView, rv, sm);
    }
    // Gives a name of the form package:id/rv, which makes the failure readable where the raw
    // integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
