/*
 * Gives typed access to the shop purchase record row, a LinearLayout whose root also serves as the
 * background field. inflate inflates the layout, optionally attaches it, and calls bind. bind
 * reuses the root for llBackground and then looks up four text views by id in order. It throws
 * naming the first view that is absent.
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

public final class ItemBuyRecordShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvBuyPoint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvWaAll;

  @NonNull
  public final TextView tvWaMoney;

  private ItemBuyRecordShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvBuyPoint,
      @NonNull TextView tvDiscount, @NonNull TextView tvWaAll, @NonNull TextView tvWaMoney) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvBuyPoint = tvBuyPoint;
    this.tvDiscount = tvDiscount;
    this.tvWaAll = tvWaAll;
    this.tvWaMoney = tvWaMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_record_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordShopBinding bind(@NonNull View rootView) {
    // id is set before each lookup; the root cast happens before any id is assigned, so the error
    // path can only name one of the four text views.
    int id;
    missingId: {
      // The background layout is the root itself, so it needs no lookup and can never be the
      // missing view; llBackground and rootView end up as the same object.
      LinearLayout llBackground = (LinearLayout) rootView;

      // The text views are searched in a fixed order: buy point, discount, total, money. If
      // tv_discount and tv_wa_all are both absent, only tv_discount is reported.
      id = R.id.tv_buy_point;
      TextView tvBuyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPoint == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_wa_all;
      TextView tvWaAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWaAll == null) {
        break missingId;
      }

      id = R.id.tv_wa_money;
      TextView tvWaMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaMoney == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llBackground, which matches the
      // cast done at the top of the block.
      return new ItemBuyRecordShopBinding((LinearLayout) rootView, llBackground, tvBuyPoint,
          tvDiscount, tvWaAll, tvWaMoney);
    }
    // The failing id's resource name, for example "...:id/tv_wa_money", is appended to the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
