/*
 * Holds typed references to a CardView row with one CheckBox and three TextViews, so list code can
 * reach them without its own lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called on a view that already exists. bind checks each
 * required view and throws if one is absent, so a built instance has every field set.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemCouponAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ItemCouponAdapterBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.cb = cb;
    this.name = name;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that fit it. Attaching is
    // kept false here and done by addView below, so when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_coupon_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view;
    // if the name view is missing, for example, the message carries the resource name of
    // R.id.name.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast means a layout whose top view is not a CardView fails here with
      // ClassCastException, not through the missing-ID path.
      return new ItemCouponAdapterBinding((CardView) rootView, cb, name, price, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
