/*
 * Wraps the item_vip_head_adapter layout and exposes only its LinearLayout root; inflate builds
 * the tree, and bind just checks and casts the root because there are no children to resolve.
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

public final class ItemVipHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVipHeadAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it; an
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHeadAdapterBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and then be returned by
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVipHeadAdapterBinding((LinearLayout) rootView);
  }
}
