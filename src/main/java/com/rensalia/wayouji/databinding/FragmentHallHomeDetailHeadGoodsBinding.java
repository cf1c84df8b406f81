/*
 * Gives typed access to the seven required child views of the fragment_hall_home_detail_head_goods
 * layout, whose root is a LinearLayout. Either inflate overload inflates the layout, attaches it
 * to a parent if asked, and passes the root to bind. bind resolves each child by id in order and
 * stops at the first one that is absent, throwing an exception that names that id. Only when all
 * seven are present does it call the private constructor, which stores them in final fields.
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

public final class FragmentHallHomeDetailHeadGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final LinearLayout gameLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView goodsIntro;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final LinearLayout llShopDiscount;

  @NonNull
  public final TextView tvDepreciationOfGoods;

  private FragmentHallHomeDetailHeadGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameArea, @NonNull LinearLayout gameLt, @NonNull TextView gameName,
      @NonNull TextView goodsIntro, @NonNull TextView goodsType,
      @NonNull LinearLayout llShopDiscount, @NonNull TextView tvDepreciationOfGoods) {
    this.rootView = rootView;
    this.gameArea = gameArea;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.goodsIntro = goodsIntro;
    this.goodsType = goodsType;
    this.llShopDiscount = llShopDiscount;
    this.tvDepreciationOfGoods = tvDepreciationOfGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallHomeDetailHeadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallHomeDetailHeadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through, so bind always
    // receives the layout root itself; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_hall_home_detail_head_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallHomeDetailHeadGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path below, with id still set to the lookup
    // that failed.
    missingId: {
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

      id = R.id.goodsIntro;
      TextView goodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntro == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ll_shop_discount;
      LinearLayout llShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llShopDiscount == null) {
        break missingId;
      }

      id = R.id.tv_depreciation_of_goods;
      TextView tvDepreciationOfGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDepreciationOfGoods == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentHallHomeDetailHeadGoodsBinding((LinearLayout) rootView, gameArea, gameLt,
          gameName, goodsIntro, goodsType, llShopDiscount, tvDepreciationOfGoods);
    }
    // Example: if goodsType and tvDepreciationOfGoods are both absent, the message names
    // goodsType, because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
