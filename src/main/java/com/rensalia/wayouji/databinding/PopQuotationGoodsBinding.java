/*
 * Holds typed references to the eleven named views of the pop_quotation_goods layout, whose root
 * is a NestedScrollView. Callers create it through either inflate overload, which inflates the
 * layout and hands the new root to bind; bind can also be called on a view that is already
 * inflated. bind looks up each view by id in a fixed order and then either builds the binding with
 * all of them or throws. A constructed binding therefore never holds a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopQuotationGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final LinearLayout favourableLt;

  @NonNull
  public final TextView openHW;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welfareRatio;

  @NonNull
  public final LinearLayout welfareRatioLt;

  private PopQuotationGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomLt, @NonNull TextView cancel, @NonNull TextView capacity,
      @NonNull LinearLayout favourableLt, @NonNull TextView openHW, @NonNull TextView price,
      @NonNull RecyclerView rv, @NonNull TextView sure, @NonNull TextView title,
      @NonNull TextView welfareRatio, @NonNull LinearLayout welfareRatioLt) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.cancel = cancel;
    this.capacity = capacity;
    this.favourableLt = favourableLt;
    this.openHW = openHW;
    this.price = price;
    this.rv = rv;
    this.sure = sure;
    this.title = title;
    this.welfareRatio = welfareRatio;
    this.welfareRatioLt = welfareRatioLt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuotationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no ViewGroup to build LayoutParams from,
    // so the root gets none from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuotationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root instead of parent; parent is still
    // passed so the root receives LayoutParams that suit it.
    View root = inflater.inflate(R.layout.pop_quotation_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuotationGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // If cancel and title are both absent, the message names cancel because it is checked earlier.
    missingId: {
      id = R.id.bottomLt;
      // The variable's declared type fixes the cast, so a view with this id but a different class
      // fails here with ClassCastException instead of yielding null.
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.favourableLt;
      LinearLayout favourableLt = ViewBindings.findChildViewById(rootView, id);
      if (favourableLt == null) {
        break missingId;
      }

      id = R.id.openHW;
      TextView openHW = ViewBindings.findChildViewById(rootView, id);
      if (openHW == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welfareRatio;
      TextView welfareRatio = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatio == null) {
        break missingId;
      }

      id = R.id.welfareRatioLt;
      LinearLayout welfareRatioLt = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatioLt == null) {
        break missingId;
      }

      // The cast requires rootView to be the NestedScrollView at the top of this layout; binding a
      // view of another type throws ClassCastException.
      return new PopQuotationGoodsBinding((NestedScrollView) rootView, bottomLt, cancel, capacity,
          favourableLt, openHW, price, rv, sure, title, welfareRatio, welfareRatioLt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
