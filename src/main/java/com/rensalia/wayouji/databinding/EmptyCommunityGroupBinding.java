/*
 * Binds the empty_community_group layout, a LinearLayout root with one required TextView,
 * empty_data_tv. inflate creates the layout detached, adds it to the parent only when
 * attachToParent is true, and hands the root to bind. bind either returns a holder exposing that
 * TextView or throws a NullPointerException naming the missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class EmptyCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDataTv;

  private EmptyCommunityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyDataTv) {
    this.rootView = rootView;
    this.emptyDataTv = emptyDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_community_group, parent, false);
    // If the flag is true and parent is null, addView throws; the one-argument inflate avoids this
    // by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommunityGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.empty_data_tv;
      TextView emptyDataTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new EmptyCommunityGroupBinding((LinearLayout) rootView, emptyDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
