/*
 * Binds a dialog layout with a ConstraintLayout root holding a close ImageView, a RecyclerView and
 * two TextViews. inflate builds the root without attaching it, adds it to parent when requested,
 * then hands it to bind. bind resolves each child by ID in a fixed order and throws with the
 * resource name of the first one that is missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("unused")
public final class DialogFragmentBuyRecordShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBuy;

  private DialogFragmentBuyRecordShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBuyRecordShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuyRecordShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind casts to ConstraintLayout;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_fragment_buy_record_shop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBuyRecordShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close, recycler_view, title, tv_buy; if close is missing, none of the others
      // is searched and the message names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogFragmentBuyRecordShopBinding((ConstraintLayout) rootView, close, recyclerView,
          title, tvBuy);
    }
    // getResourceName gives the full name of the ID left in id after the break, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
