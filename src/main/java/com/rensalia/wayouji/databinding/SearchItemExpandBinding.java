/*
 * Wraps the search_item_expand layout: a FrameLayout root holding the TextView expandTextView.
 * bind performs the single lookup and returns a binding whose root field and getRoot result are
 * the same FrameLayout. If expandTextView is absent, bind throws a NullPointerException naming it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class SearchItemExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandTextView;

  /**
   * Public alias of the private rootView, set from the same argument in bind.
   */
  @NonNull
  public final FrameLayout root;

  private SearchItemExpandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expandTextView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.search_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expandTextView;
      TextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      // The cast needs no null check because rootView is required to be non-null; a root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new SearchItemExpandBinding((FrameLayout) rootView, expandTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
