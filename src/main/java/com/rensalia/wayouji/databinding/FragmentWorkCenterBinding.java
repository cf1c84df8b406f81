/*
 * Binds the fragment_work_center layout, whose root must be a FrameLayout. The layout exposes no
 * child views, so the binding holds only the root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class FragmentWorkCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWorkCenterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCenterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is rejected here instead of
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed; the cast throws ClassCastException for a non-FrameLayout root.
    return new FragmentWorkCenterBinding((FrameLayout) rootView);
  }
}
