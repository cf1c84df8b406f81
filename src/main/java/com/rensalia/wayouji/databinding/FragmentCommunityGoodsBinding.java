/*
 * Wraps the inflated fragment_community_goods layout, whose root is a FrameLayout, and exposes
 * only that root. The layout has no bound children, so bind just checks for null and casts.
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

public final class FragmentCommunityGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCommunityGoodsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false; attaching
    // happens below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_community_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCommunityGoodsBinding((FrameLayout) rootView);
  }
}
