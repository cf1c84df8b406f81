/*
 * Wraps the base_not_data layout, which exposes no child views: a binding holds only its
 * RelativeLayout root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class BaseNotDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BaseNotDataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNotDataBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, bind checks rootView for null itself. A null view
    // raises a NullPointerException with the message rootView rather than yielding a binding
    // without a root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new BaseNotDataBinding((RelativeLayout) rootView);
  }
}
