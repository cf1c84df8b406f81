/*
 * Binds a LinearLayout item with an ImageView and three TextViews, two of which show prices.
 * inflate builds the layout and passes the root to bind. bind searches for the four children in a
 * fixed order and either builds the binding or throws with the name of the first absent ID.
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

public final class ItemDiggingChildAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price2Tv;

  @NonNull
  public final TextView priceTv;

  /**
   * price2Tv and priceTv share a type, so their order in this parameter list and in the call from
   * bind must match, or the two fields would swap views without a compile error.
   */
  private ItemDiggingChildAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView price2Tv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.price2Tv = price2Tv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiggingChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiggingChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The addView call below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_digging_child_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiggingChildAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // price2_tv is checked before price_tv, so if both are absent the message names price2_tv;
      // the search stops at the first miss.
      id = R.id.price2_tv;
      TextView price2Tv = ViewBindings.findChildViewById(rootView, id);
      if (price2Tv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemDiggingChildAdapterBinding((LinearLayout) rootView, icon, name, price2Tv,
          priceTv);
    }
    // id holds the last ID assigned before the break; for a layout without price_tv, the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
