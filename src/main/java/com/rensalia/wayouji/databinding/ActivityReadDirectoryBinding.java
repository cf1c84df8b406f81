/*
 * Holds typed, non-null references to the RecyclerView rv and the TextView tv of the
 * activity_read_directory layout, which has a LinearLayout root. The inflate overloads create the
 * tree and pass its root to bind. bind finds both views by id, in that order, and only then calls
 * the private constructor, so a half-filled instance is never made.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityReadDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  private ActivityReadDirectoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching happens through addView
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_read_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadDirectoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // rv is checked before tv, so if both are missing the exception names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReadDirectoryBinding((LinearLayout) rootView, rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
