/*
 * Binds the item_quotation_adapter layout, a CardView root, to six typed child views: a
 * LinearLayout, four TextViews and a RoundedImageView. Both inflate overloads inflate the layout
 * and call bind, and the one-argument form passes a null parent and never attaches. bind resolves
 * checkLt, content, icon, price, record and title in that order and throws on the first one it
 * cannot find, so a returned binding has every field set.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemQuotationAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout checkLt;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView title;

  private ItemQuotationAdapterBinding(@NonNull CardView rootView, @NonNull LinearLayout checkLt,
      @NonNull TextView content, @NonNull RoundedImageView icon, @NonNull TextView price,
      @NonNull TextView record, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkLt = checkLt;
    this.content = content;
    this.icon = icon;
    this.price = price;
    this.record = record;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time. Attaching is done with
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_quotation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if only record
    // is absent, the first four finds succeed, id is left at R.id.record, title is never searched,
    // and the message names record.
    missingId: {
      id = R.id.checkLt;
      LinearLayout checkLt = ViewBindings.findChildViewById(rootView, id);
      if (checkLt == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so this layout's root element must be a CardView or bind
      // throws ClassCastException.
      return new ItemQuotationAdapterBinding((CardView) rootView, checkLt, content, icon, price,
          record, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
