/*
 * Binds the pop_down_loading layout, whose LinearLayout root holds a single RoundNumberProgressBar
 * named load. inflate and bind work together so that a binding exists only once that bar is found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.progress.RoundNumberProgressBar;

public final class PopDownLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundNumberProgressBar load;

  private PopDownLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundNumberProgressBar load) {
    this.rootView = rootView;
    this.load = load;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_down_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    missingId: {
      id = R.id.load;
      // findChildViewById is generic, so the cast to RoundNumberProgressBar happens at this
      // assignment. A view with id load of another class throws ClassCastException here instead of
      // breaking out.
      RoundNumberProgressBar load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // Reached only when load is present, so the field is never null.
      return new PopDownLoadingBinding((LinearLayout) rootView, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
