/*
 * Binds the activity_trader_bail_pay layout, exposing its pay and price TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which returns the binding only when both
 * views are found and otherwise throws with the missing id's name.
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

public final class ActivityTraderBailPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  /**
   * Private; instances come from bind alone, with both views already confirmed present.
   */
  private ActivityTraderBailPayBinding(@NonNull LinearLayout rootView, @NonNull TextView pay,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.pay = pay;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraderBailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraderBailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_trader_bail_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraderBailPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks pay then price; if pay exists but price does not, id is R.id.price at the break and
    // the message names price.
    missingId: {
      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTraderBailPayBinding((LinearLayout) rootView, pay, price);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
