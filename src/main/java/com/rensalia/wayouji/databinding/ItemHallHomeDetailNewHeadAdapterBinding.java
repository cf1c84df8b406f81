/*
 * Binds the views of item_hall_home_detail_new_head_adapter, among them a Banner, a MagicIndicator
 * and a ViewPager2, to fourteen typed fields on top of a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks each required view in turn and throws
 * on the first missing one; otherwise it hands all of them to the private constructor, so no field
 * of a built binding is null. Nothing else is stored, and each binding belongs to a single view
 * tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemHallHomeDetailNewHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner, so bind fails with ClassCastException if the element under this
   * id is another view class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final LinearLayout gameLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final LinearLayout llImg;

  /**
   * mg and vp are only located here; nothing in this class links the indicator to the pager.
   */
  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView transactionOrderTv;

  @NonNull
  public final TextView transactionRateTv;

  @NonNull
  public final TextView tvPayEnable;

  @NonNull
  public final ViewPager2 vp;

  private ItemHallHomeDetailNewHeadAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull TextView deliveryTimeTv, @NonNull TextView gameArea,
      @NonNull LinearLayout gameLt, @NonNull TextView gameName, @NonNull TextView goodsName,
      @NonNull TextView goodsType, @NonNull LinearLayout llImg, @NonNull MagicIndicator mg,
      @NonNull TextView price, @NonNull TextView transactionOrderTv,
      @NonNull TextView transactionRateTv, @NonNull TextView tvPayEnable, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.deliveryTimeTv = deliveryTimeTv;
    this.gameArea = gameArea;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.llImg = llImg;
    this.mg = mg;
    this.price = price;
    this.transactionOrderTv = transactionOrderTv;
    this.transactionRateTv = transactionRateTv;
    this.tvPayEnable = tvPayEnable;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallHomeDetailNewHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallHomeDetailNewHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind
    // needs; a parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_hall_home_detail_new_head_adapter, parent, false);
    // attachToParent requires a non-null parent because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallHomeDetailNewHeadAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase: the lookup uses R.id.delivery_time_tv
      // while the field is deliveryTimeTv, so search the XML by the id in each lookup, not by the
      // field name.
      id = R.id.delivery_time_tv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameLt;
      LinearLayout gameLt = ViewBindings.findChildViewById(rootView, id);
      if (gameLt == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.transaction_order_tv;
      TextView transactionOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionOrderTv == null) {
        break missingId;
      }

      id = R.id.transaction_rate_tv;
      TextView transactionRateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRateTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_enable;
      TextView tvPayEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEnable == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemHallHomeDetailNewHeadAdapterBinding((LinearLayout) rootView, banner,
          deliveryTimeTv, gameArea, gameLt, gameName, goodsName, goodsType, llImg, mg, price,
          transactionOrderTv, transactionRateTv, tvPayEnable, vp);
    }
    // Example: if banner is found but delivery_time_tv is absent, id still holds
    // R.id.delivery_time_tv and the message ends in <package>:id/delivery_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
