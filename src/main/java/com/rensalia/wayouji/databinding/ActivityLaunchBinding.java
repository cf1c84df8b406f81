/*
 * Binds the activity_launch layout, whose LinearLayout root has no child views referenced by ID.
 * So bind only wraps the root, and getRoot is the sole accessor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLaunchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // There are no child lookups here to dereference rootView. This explicit check keeps a null
    // root from producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; another view type throws ClassCastException.
    return new ActivityLaunchBinding((LinearLayout) rootView);
  }
}
