/*
 * Binds the inflated VIP type item layout, a LinearLayout root with one CheckBox child whose id is
 * cb. inflate creates the view tree from the layout resource and calls bind. bind looks the
 * CheckBox up and either wraps it with the root or throws a NullPointerException naming the
 * missing id. The single public field is final and set once.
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

public final class ItemSubscribeVipTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  private ItemSubscribeVipTypeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeVipTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeVipTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes layout params, and the
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_subscribe_vip_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeVipTypeAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing child view.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      return new ItemSubscribeVipTypeAdapterBinding((LinearLayout) rootView, cb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
