/*
 * Wraps the fragment_hall_home_detail_head_flow layout, which has no bound child views, so the
 * binding carries only its root FrameLayout. The inflate overloads inflate the layout and pass the
 * root to bind, which checks it for null and casts it.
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

public final class FragmentHallHomeDetailHeadFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHallHomeDetailHeadFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallHomeDetailHeadFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallHomeDetailHeadFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root is attached afterwards, and only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hall_home_detail_head_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallHomeDetailHeadFlowBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the cast to
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHallHomeDetailHeadFlowBinding((FrameLayout) rootView);
  }
}
