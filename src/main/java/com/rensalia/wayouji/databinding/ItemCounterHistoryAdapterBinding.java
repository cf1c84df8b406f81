/*
 * Binds the item_counter_history_adapter row, a LinearLayout with two TextViews. The inflate
 * overloads pass the new root to bind. bind either returns both views or throws, naming the first
 * one it could not find.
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

public final class ItemCounterHistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyer;

  @NonNull
  public final TextView seller;

  /**
   * Only bind constructs instances, after both views have been found.
   */
  private ItemCounterHistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyer, @NonNull TextView seller) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.seller = seller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the row is added through addView.
    View root = inflater.inflate(R.layout.item_counter_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterHistoryAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // buyer is looked up first. If it is absent, seller is never checked, and the message names
    // buyer.
    missingId: {
      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCounterHistoryAdapterBinding((LinearLayout) rootView, buyer, seller);
    }
    // Runs only after a break, using the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
