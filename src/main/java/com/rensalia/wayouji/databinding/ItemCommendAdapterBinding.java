/*
 * Wraps the LinearLayout root of the item_commend_adapter layout, for which the holder exposes no
 * child views. inflate creates the tree, optionally attaches it, and passes it to bind, which only
 * checks for null and casts.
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

public final class ItemCommendAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommendAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommendAdapterBinding bind(@NonNull View rootView) {
    // No ids are looked up here. The only failures are this explicit NullPointerException for a
    // null root and a ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommendAdapterBinding((LinearLayout) rootView);
  }
}
