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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * Binding for item_hall_home_adapter: a goods cell with its cover, corner mark, title, currency
 * symbol and price.
 */
public final class ItemHallHomeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView subscript;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView price;

  private ItemHallHomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView subscript, @NonNull TextView title, @NonNull TextView symbol,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.img = img;
    this.subscript = subscript;
    this.title = title;
    this.symbol = symbol;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hall_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallHomeAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      id = R.id.subscript;
      ImageView subscript = ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      return new ItemHallHomeAdapterBinding((LinearLayout) rootView, img, subscript, title, symbol,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
