/*
 * Binds the activity_buy_goods_detail layout, whose root is a RelativeLayout holding an
 * AppBarLayout, a CollapsingToolbarLayout, a Banner and a set of TextViews and LinearLayouts.
 * inflate builds the tree and passes its root to bind. bind looks up all nineteen views by id in
 * field order. It returns a binding only if every one is present, and otherwise throws, naming the
 * first absent id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityBuyGoodsDetailBinding implements ViewBinding {
  
  /**
   * Unlike most bindings here, the root is a RelativeLayout, so bind and getRoot use that type.
   */
  private final RelativeLayout rootView;
  
  /**
   * Material components AppBarLayout. It is required like any other view, so removing it from the
   * layout makes bind throw.
   */
  public final AppBarLayout appBarLt;
  
  public final Banner banner;
  
  public final TextView count;
  
  public final TextView gameArea;
  
  public final LinearLayout gameLt;
  
  public final TextView gameName;
  
  public final TextView goodsName;
  
  public final TextView goodsType;
  
  public final TextView introduce;
  
  public final LinearLayout numLt;
  
  public final TextView payWay;
  
  public final TextView price;
  
  public final TextView sell;
  
  public final TextView sendWay;

  /**
   * The field is named toolbarLt but holds a CollapsingToolbarLayout, not a toolbar.
   */
  public final CollapsingToolbarLayout toolbarLt;
  
  public final RelativeLayout topRt;
  
  public final TextView wtbReward;
  
  public final LinearLayout wtbRewardLt;
  
  public final TextView wtbWay;
  
  /**
   * Private, so every instance comes from bind with all nineteen views already checked for null.
   */
  private ActivityBuyGoodsDetailBinding(RelativeLayout rootView, AppBarLayout appBarLt,
      Banner banner, TextView count, TextView gameArea, LinearLayout gameLt, TextView gameName,
      TextView goodsName, TextView goodsType, TextView introduce, LinearLayout numLt,
      TextView payWay, TextView price, TextView sell, TextView sendWay,
      CollapsingToolbarLayout toolbarLt, RelativeLayout topRt, TextView wtbReward,
      LinearLayout wtbRewardLt, TextView wtbWay) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.banner = banner;
    this.count = count;
    this.gameArea = gameArea;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.introduce = introduce;
    this.numLt = numLt;
    this.payWay = payWay;
    this.price = price;
    this.sell = sell;
    this.sendWay = sendWay;
    this.toolbarLt = toolbarLt;
    this.topRt = topRt;
    this.wtbReward = wtbReward;
    this.wtbRewardLt = wtbRewardLt;
    this.wtbWay = wtbWay;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's concrete type directly.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, which bind requires. The
    // parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_buy_goods_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return below and reaches the error path, where id holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.appBarLt;
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        // For example, with appBarLt and banner found but count absent, the block exits here with
        // id equal to R.id.count. The remaining sixteen lookups are skipped.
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

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.numLt;
      LinearLayout numLt = ViewBindings.findChildViewById(rootView, id);
      if (numLt == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.sendWay;
      TextView sendWay = ViewBindings.findChildViewById(rootView, id);
      if (sendWay == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      // Looked up by id like the other views, with no check that it sits inside appBarLt.
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.topRt;
      RelativeLayout topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
        break missingId;
      }

      id = R.id.wtbReward;
      TextView wtbReward = ViewBindings.findChildViewById(rootView, id);
      if (wtbReward == null) {
        break missingId;
      }

      id = R.id.wtbRewardLt;
      LinearLayout wtbRewardLt = ViewBindings.findChildViewById(rootView, id);
      if (wtbRewardLt == null) {
        break missingId;
      }

      id = R.id.wtbWay;
      TextView wtbWay = ViewBindings.findChildViewById(rootView, id);
      if (wtbWay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a view that is not a
      // RelativeLayout.
      return new ActivityBuyGoodsDetailBinding((RelativeLayout) rootView, appBarLt, banner, count,
          gameArea, gameLt, gameName, goodsName, goodsType, introduce, numLt, payWay, price, sell,
          sendWay, toolbarLt, topRt, wtbReward, wtbRewardLt, wtbWay);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout that does not match this class
    // fails at runtime rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
