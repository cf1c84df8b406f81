/*
 * Binds the activity_trader_authentication layout, whose one required view is the applyFor
 * TextView. Inflation hands the root to bind, which returns a binding when that view exists and
 * otherwise throws naming its id.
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

public final class ActivityTraderAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyFor;

  /**
   * Only bind calls this, after applyFor was found, so the field is never null.
   */
  private ActivityTraderAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyFor) {
    this.rootView = rootView;
    this.applyFor = applyFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraderAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraderAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually afterwards; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trader_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraderAuthenticationBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the one id is checked and the error is thrown
    // inline.
    int id = R.id.applyFor;
    TextView applyFor = ViewBindings.findChildViewById(rootView, id);
    if (applyFor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Succeeds only when the layout's root element is a LinearLayout; otherwise the cast throws
    // ClassCastException.
    return new ActivityTraderAuthenticationBinding((LinearLayout) rootView, applyFor);
  }
}
