/*
 * Holds typed references to the CardView root of the item_kf_order_adapter layout and to its six
 * child views. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or call bind on a view tree they already have. bind looks the children up in
 * a fixed order and builds the instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemKfOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemKfOrderAdapterBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull RoundedImageView icon, @NonNull TextView orderState, @NonNull TextView price,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.orderState = orderState;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKfOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKfOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params sized for
    // parent without adding it. The explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_kf_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKfOrderAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById is generic, so the declared type RoundedImageView is the cast target. A
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemKfOrderAdapterBinding((CardView) rootView, content, icon, orderState, price,
          time, title);
    }
    // getResourceName turns the int id back into its full resource name. For example, when price
    // is the first lookup to fail, the text reads "Missing required view with ID: " followed by a
    // name ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
