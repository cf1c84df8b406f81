/*
 * Binds the item_prop_mall_adapter layout, a LinearLayout root with one ImageView and three
 * TextViews, to final fields. Each inflate overload inflates the layout and delegates to bind,
 * which searches the root's children for icon, name, price and price2 in that fixed order. The
 * binding is created only when all four are found; otherwise bind throws a NullPointerException
 * naming the first id that was absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemPropMallAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  private ItemPropMallAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView price2) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.price2 = price2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropMallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropMallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is done separately below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_prop_mall_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropMallAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id first. If, say, icon and name exist but price does not, bind stops there
    // without searching price2, and the message names price.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      return new ItemPropMallAdapterBinding((LinearLayout) rootView, icon, name, price, price2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
