/*
 * Binds the item_accord_with_shop_adapter layout, rooted in a RelativeLayout, to a CheckBox and
 * three TextViews. bind looks them up inside a labeled block in the order cb, cyName, divideTv,
 * hallName. The first null result breaks out with id still set to that view's ID, which becomes a
 * NullPointerException. The binding exists only when all four views are found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemAccordWithShopAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView cyName;

  @NonNull
  public final TextView divideTv;

  @NonNull
  public final TextView hallName;

  /**
   * Private; bind is the only caller, and only after all four lookups succeed.
   */
  private ItemAccordWithShopAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView cyName, @NonNull TextView divideTv, @NonNull TextView hallName) {
    this.rootView = rootView;
    this.cb = cb;
    this.cyName = cyName;
    this.divideTv = divideTv;
    this.hallName = hallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccordWithShopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccordWithShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout as the returned view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_accord_with_shop_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccordWithShopAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: with cb and hallName both missing, the message names cb, e.g.
      // com.rensalia.wayouji:id/cb.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cyName;
      TextView cyName = ViewBindings.findChildViewById(rootView, id);
      if (cyName == null) {
        break missingId;
      }

      id = R.id.divideTv;
      TextView divideTv = ViewBindings.findChildViewById(rootView, id);
      if (divideTv == null) {
        break missingId;
      }

      id = R.id.hallName;
      TextView hallName = ViewBindings.findChildViewById(rootView, id);
      if (hallName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ItemAccordWithShopAdapterBinding((RelativeLayout) rootView, cb, cyName, divideTv,
          hallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
