/*
 * Binds the inflated VIP subscription item layout, whose LinearLayout root must hold a CheckBox
 * with id price. inflate builds the views and hands the root to bind. bind returns a binding
 * holding the root and the CheckBox, or throws a NullPointerException naming the price id when
 * that child is absent. Fields are final and set once through the private constructor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemSubscribeVipAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox price;

  private ItemSubscribeVipAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox price) {
    this.rootView = rootView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeVipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeVipAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // false leaves adding the root to the caller.
    View root = inflater.inflate(R.layout.item_subscribe_vip_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeVipAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing child view.
    int id;
    missingId: {
      id = R.id.price;
      CheckBox price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemSubscribeVipAdapterBinding((LinearLayout) rootView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
