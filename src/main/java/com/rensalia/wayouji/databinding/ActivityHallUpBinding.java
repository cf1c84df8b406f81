/*
 * Binds the activity_hall_up layout, whose only required child is the FrameLayout ft. inflate
 * builds the tree, and bind wraps the root and ft in an immutable holder.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ft;

  private ActivityHallUpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ft) {
    this.rootView = rootView;
    this.ft = ft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attach step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hall_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallUpBinding bind(@NonNull View rootView) {
    int id;
    // Even a single lookup uses the labeled block and the id variable, so a missing ft reaches the
    // shared error path and the message names the ft resource.
    missingId: {
      id = R.id.ft;
      FrameLayout ft = ViewBindings.findChildViewById(rootView, id);
      if (ft == null) {
        break missingId;
      }

      return new ActivityHallUpBinding((LinearLayout) rootView, ft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
