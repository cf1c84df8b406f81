/*
 * Gives typed access to the search_portal_activity layout: a LinearLayout root containing one
 * FrameLayout, containerFrameLayout. inflate builds the views, and bind checks for that single
 * child. bind then returns the binding, or throws a NullPointerException with the id's resource
 * name.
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

public final class SearchPortalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  private SearchPortalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPortalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPortalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_portal_activity, parent, false);
    // Because attaching goes through addView after inflation, the inflater never returns the
    // parent, and bind always receives this layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPortalActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a LinearLayout, even though
      // the child lookup succeeded.
      return new SearchPortalActivityBinding((LinearLayout) rootView, containerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
