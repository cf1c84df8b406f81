/*
 * Wraps the fragment_ask_buy_home layout, whose root is a FrameLayout, with no child views looked
 * up; inflate builds the tree and bind only checks for null and casts the root.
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

public final class FragmentAskBuyHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAskBuyHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. addView then
    // attaches it by hand when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ask_buy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskBuyHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentAskBuyHomeBinding((FrameLayout) rootView);
  }
}
