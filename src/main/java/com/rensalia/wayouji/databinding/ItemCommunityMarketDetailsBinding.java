/*
 * Binds the item_community_market_details row: a LinearLayout root with four TextViews. Each
 * inflate overload creates the row from its layout and passes the root to bind. bind finds the
 * four text views by id and returns them together, or throws if any one is absent.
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

public final class ItemCommunityMarketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsAttributeTv;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView managementExpenseTv;

  @NonNull
  public final TextView marketNameTv;

  /**
   * Called only from bind, once each text view has been found.
   */
  private ItemCommunityMarketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsAttributeTv, @NonNull TextView goodsInfoTv,
      @NonNull TextView managementExpenseTv, @NonNull TextView marketNameTv) {
    this.rootView = rootView;
    this.goodsAttributeTv = goodsAttributeTv;
    this.goodsInfoTv = goodsInfoTv;
    this.managementExpenseTv = managementExpenseTv;
    this.marketNameTv = marketNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only the layout params declared in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the row root. Attachment, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_market_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMarketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The four checks run in field order, and id is overwritten before each one. If goods_info_tv
    // is absent, the block exits with id equal to goods_info_tv, so management_expense_tv and
    // market_name_tv are never looked up.
    missingId: {
      id = R.id.goods_attribute_tv;
      TextView goodsAttributeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeTv == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.management_expense_tv;
      TextView managementExpenseTv = ViewBindings.findChildViewById(rootView, id);
      if (managementExpenseTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      TextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new ItemCommunityMarketDetailsBinding((LinearLayout) rootView, goodsAttributeTv,
          goodsInfoTv, managementExpenseTv, marketNameTv);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
