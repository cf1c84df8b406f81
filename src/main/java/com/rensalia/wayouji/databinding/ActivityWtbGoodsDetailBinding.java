/*
 * Gives typed access to the thirteen child views of the activity_wtb_goods_detail layout under a
 * root LinearLayout: eight TextViews, four LinearLayouts and a Banner. Callers obtain it from one
 * of the inflate methods or by calling bind on a tree they already hold, and both paths go through
 * bind. bind resolves the children by id in the same order as the constructor's parameters and
 * builds the object only after all thirteen lookups succeed. If any lookup fails, bind throws a
 * NullPointerException whose message carries the resource name of that id, and no binding is
 * returned.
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

import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityWtbGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaLt;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameNameLt;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout introLt;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final LinearLayout payWayLt;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sendWay;

  @NonNull
  public final TextView wtbReward;

  private ActivityWtbGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout areaLt, @NonNull Banner banner, @NonNull TextView gameName,
      @NonNull LinearLayout gameNameLt, @NonNull TextView goodsName, @NonNull LinearLayout introLt,
      @NonNull TextView introduce, @NonNull TextView payWay, @NonNull LinearLayout payWayLt,
      @NonNull TextView price, @NonNull TextView sendWay, @NonNull TextView wtbReward) {
    this.rootView = rootView;
    this.area = area;
    this.areaLt = areaLt;
    this.banner = banner;
    this.gameName = gameName;
    this.gameNameLt = gameNameLt;
    this.goodsName = goodsName;
    this.introLt = introLt;
    this.introduce = introduce;
    this.payWay = payWay;
    this.payWayLt = payWayLt;
    this.price = price;
    this.sendWay = sendWay;
    this.wtbReward = wtbReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtbGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtbGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the new
    // root, which bind needs, and not the parent. Attaching then happens by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wtb_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtbGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return below or in a break, and id is reassigned before every
    // lookup. A break from the gameNameLt check, for example, leaves id at the gameNameLt id,
    // while area, areaLt, banner and gameName were already found.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaLt;
      LinearLayout areaLt = ViewBindings.findChildViewById(rootView, id);
      if (areaLt == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameNameLt;
      LinearLayout gameNameLt = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLt == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.introLt;
      LinearLayout introLt = ViewBindings.findChildViewById(rootView, id);
      if (introLt == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.payWayLt;
      LinearLayout payWayLt = ViewBindings.findChildViewById(rootView, id);
      if (payWayLt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sendWay;
      TextView sendWay = ViewBindings.findChildViewById(rootView, id);
      if (sendWay == null) {
        break missingId;
      }

      id = R.id.wtbReward;
      TextView wtbReward = ViewBindings.findChildViewById(rootView, id);
      if (wtbReward == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups return non-null, so no public field of the
      // new binding is null. The root cast requires a LinearLayout.
      return new ActivityWtbGoodsDetailBinding((LinearLayout) rootView, area, areaLt, banner,
          gameName, gameNameLt, goodsName, introLt, introduce, payWay, payWayLt, price, sendWay,
          wtbReward);
    }
    // getResourceName converts the int id into a package:type/entry string, which is joined onto
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
