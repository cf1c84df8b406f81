/*
 * Binds the activity_read layout, whose only required view is the TextView page, to a holder with
 * a RelativeLayout root. Either inflate overload inflates the layout and calls bind, which finds
 * page by id and builds the instance through the private constructor.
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

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView page;

  private ActivityReadBinding(@NonNull RelativeLayout rootView, @NonNull TextView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // With only one view to find, a miss is reported straight away instead of through a labelled
    // block. The message carries page's resource name, not its integer id.
    int id = R.id.page;
    TextView page = ViewBindings.findChildViewById(rootView, id);
    if (page == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new ActivityReadBinding((RelativeLayout) rootView, page);
  }
}
