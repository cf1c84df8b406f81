/*
 * Binds a layout with a RelativeLayout root and two text views with the IDs all_data_tv and
 * my_data_tv. inflate creates the layout and passes its root to bind. bind looks up both text
 * views in that order and throws with the first missing ID. getRoot returns the RelativeLayout.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class LayoutScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDataTv;

  @NonNull
  public final TextView myDataTv;

  private LayoutScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView allDataTv,
      @NonNull TextView myDataTv) {
    this.rootView = rootView;
    this.allDataTv = allDataTv;
    this.myDataTv = myDataTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind. The
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the missing view. If
    // both views are absent, only all_data_tv is reported, because the search stops at the first
    // failure.
    int id;
    missingId: {
      id = R.id.all_data_tv;
      TextView allDataTv = ViewBindings.findChildViewById(rootView, id);
      if (allDataTv == null) {
        break missingId;
      }

      id = R.id.my_data_tv;
      TextView myDataTv = ViewBindings.findChildViewById(rootView, id);
      if (myDataTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutScreenBinding((RelativeLayout) rootView, allDataTv, myDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
