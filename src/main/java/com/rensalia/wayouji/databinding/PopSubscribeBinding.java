/*
 * Binds the pop_subscribe layout, a LinearLayout root holding one TextView and two RecyclerViews.
 * inflate builds the tree and passes it to bind, which finds pay, priceRv and vipRv by id. It
 * stops with a NullPointerException at the first one that is missing, and otherwise returns a
 * binding with all three.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pay;

  /**
   * This class gives neither RecyclerView an adapter; the caller must attach adapters and layout
   * managers to priceRv and vipRv.
   */
  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final RecyclerView vipRv;

  private PopSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView pay,
      @NonNull RecyclerView priceRv, @NonNull RecyclerView vipRv) {
    this.rootView = rootView;
    this.pay = pay;
    this.priceRv = priceRv;
    this.vipRv = vipRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation and only when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static PopSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubscribeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // A failed lookup breaks here with id naming it; e.g. if priceRv is absent the message names
    // R.id.priceRv and vipRv is never searched.
    missingId: {
      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.priceRv;
      RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
      if (priceRv == null) {
        break missingId;
      }

      id = R.id.vipRv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      return new PopSubscribeBinding((LinearLayout) rootView, pay, priceRv, vipRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
