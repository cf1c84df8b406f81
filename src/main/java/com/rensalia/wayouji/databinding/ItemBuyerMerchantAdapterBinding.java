/*
 * Gives typed access to the buyer merchant item, a LinearLayout that holds a level label, a card
 * container, a list and a target label. inflate inflates the layout, attaches it to the parent
 * only when asked, and passes the root to bind. bind finds the four children by id in a fixed
 * order and throws on the first one missing. A returned holder therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemBuyerMerchantAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final CardView parentLt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView target;

  private ItemBuyerMerchantAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull CardView parentLt, @NonNull RecyclerView rv, @NonNull TextView target) {
    this.rootView = rootView;
    this.level = level;
    this.parentLt = parentLt;
    this.rv = rv;
    this.target = target;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerMerchantAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerMerchantAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_buyer_merchant_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerMerchantAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.parentLt;
      CardView parentLt = ViewBindings.findChildViewById(rootView, id);
      if (parentLt == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is found like any other child; this class sets neither an adapter nor a layout
      // manager on it, so the caller has to supply both before it shows rows.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the root is cast to LinearLayout, which
      // the layout's outer element must be.
      return new ItemBuyerMerchantAdapterBinding((LinearLayout) rootView, level, parentLt, rv,
          target);
    }
    // Turns the failing id into its resource name; if level and parentLt exist but rv does not,
    // the message ends in "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
