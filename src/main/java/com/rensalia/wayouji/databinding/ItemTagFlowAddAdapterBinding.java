/*
 * Binds an inflated layout whose root view is itself a TextView. bind does no child lookup: it
 * casts the root and stores it both as the private root and as the public type field. inflate
 * creates the view from the layout resource and always ends in bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemTagFlowAddAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView type;

  private ItemTagFlowAddAdapterBinding(@NonNull TextView rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFlowAddAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFlowAddAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_flow_add_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFlowAddAdapterBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView type = (TextView) rootView;

    return new ItemTagFlowAddAdapterBinding(type, type);
  }
}
