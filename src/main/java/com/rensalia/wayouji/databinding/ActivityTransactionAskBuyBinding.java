/*
 * Binds the activity_transaction_ask_buy layout, whose only required view is the RecyclerView rv
 * under a LinearLayout root. Inflation passes the new root to bind, which returns the binding or
 * throws when rv is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityTransactionAskBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after rv was found, so the field is never null.
   */
  private ActivityTransactionAskBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionAskBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionAskBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; attaching is separate, and a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_transaction_ask_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionAskBuyBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block, so the missing-id error is thrown right where
    // the lookup fails.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root element to be a LinearLayout.
    return new ActivityTransactionAskBuyBinding((LinearLayout) rootView, rv);
  }
}
