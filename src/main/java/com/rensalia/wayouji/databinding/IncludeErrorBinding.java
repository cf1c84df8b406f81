/*
 * Binds the include_error layout, whose only view is its ImageView root, so ivError and the root
 * are the same object. bind null-checks the view and casts it, with no child lookup.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class IncludeErrorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivError;

  private IncludeErrorBinding(@NonNull ImageView rootView, @NonNull ImageView ivError) {
    this.rootView = rootView;
    this.ivError = ivError;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ImageView rather than parent.
    View root = inflater.inflate(R.layout.include_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull alone does not reject null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    ImageView ivError = (ImageView) rootView;

    return new IncludeErrorBinding((ImageView) rootView, ivError);
  }
}
