/*
 * Binds a ConstraintLayout item with two TextViews and exposes the root a second time as
 * llBackground. bind succeeds only when both TextView lookups find a view; otherwise it throws,
 * naming the ID that was not found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemDialogBuyWabiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llBackground is the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemDialogBuyWabiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBackground, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBuyWabiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBuyWabiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens in the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_buy_wabi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBuyWabiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is taken before any lookup and without an ID, so it can never be the cause of the
      // missing-ID exception. A root of another type fails this cast with ClassCastException.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast twice, once for llBackground and once for the root field; both refer to
      // the same ConstraintLayout.
      return new ItemDialogBuyWabiBinding((ConstraintLayout) rootView, llBackground, tvNum, tvPrice);
    }
    // Only tv_num or tv_price can be named here, since those are the only IDs assigned in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
