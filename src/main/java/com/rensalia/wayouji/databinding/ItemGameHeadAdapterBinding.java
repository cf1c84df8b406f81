/*
 * Wraps one inflated item_game_head_adapter layout whose root must be a LinearLayout. Apart from
 * the root, it binds no views, so getRoot is all a caller can reach through it.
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

public final class ItemGameHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGameHeadAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_game_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHeadAdapterBinding bind(@NonNull View rootView) {
    // No child view is required here, so a null root is the only input rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemGameHeadAdapterBinding((LinearLayout) rootView);
  }
}
