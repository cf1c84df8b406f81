/*
 * Gives typed access to the activity_hall_order_pay layout. bind finds the goPay text, the lt
 * layout and the totalMoney text under the root, and inflate creates that root first.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final TextView totalMoney;

  private ActivityHallOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView goPay,
      @NonNull LinearLayout lt, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.goPay = goPay;
    this.lt = lt;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root. With no parent, the root gets no parent layout
   * parameters and stays unattached until the caller places it.
   */
  @NonNull
  public static ActivityHallOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hall_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order goPay, lt, totalMoney. id tracks the current one, so the
    // failure path can name exactly which view is absent.
    missingId: {
      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      return new ActivityHallOrderPayBinding((LinearLayout) rootView, goPay, lt, totalMoney);
    }
    // For example, a layout lacking totalMoney passes the first two checks and breaks with id set
    // to R.id.totalMoney, so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
