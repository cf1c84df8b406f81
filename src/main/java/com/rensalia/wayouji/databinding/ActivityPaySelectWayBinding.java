/*
 * Holds typed references to the root and three child views of the activity_pay_select_way layout,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind succeeds only when every required child is present, and otherwise
 * throws naming the first absent id.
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

public final class ActivityPaySelectWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalPrice;

  private ActivityPaySelectWayBinding(@NonNull LinearLayout rootView, @NonNull TextView goPay,
      @NonNull RecyclerView rv, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.goPay = goPay;
    this.rv = rv;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the new layout rather than the parent, while a
    // given parent still shapes its layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_select_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySelectWayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view: with goPay
    // found but rv absent, the message names rv.
    missingId: {
      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ActivityPaySelectWayBinding((LinearLayout) rootView, goPay, rv, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
