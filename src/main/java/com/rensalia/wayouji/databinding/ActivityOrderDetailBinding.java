/*
 * Binds the order detail screen's layout to typed fields, so callers reach each view directly
 * rather than searching the tree by ID. Either inflate method builds the view tree and hands it to
 * bind, which looks up every required child and only then calls the private constructor, so every
 * public field is non-null on any returned instance. A missing child ends bind with a
 * NullPointerException naming that child's resource. The layout's top view must be a LinearLayout
 * because bind casts it. Instances keep no other state and never query the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * Fields hold views found under the root and are final, so one instance points at the same views
 * for its whole life; a newly inflated layout needs a new binding.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the view bind was given, not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameRole;

  @NonNull
  public final RoundedImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final RelativeLayout lt;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout payTimeRt;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout takeEntity;

  @NonNull
  public final LinearLayout takeGameLt;

  @NonNull
  public final TextView wCouponPrice;

  /**
   * Private so the only way in is through bind, which passes a view for every parameter only after
   * each lookup has returned non-null.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView consignee, @NonNull TextView couponPrice, @NonNull TextView createTime,
      @NonNull TextView gameArea, @NonNull TextView gameName, @NonNull TextView gameRole,
      @NonNull RoundedImageView goodsIcon, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull RelativeLayout lt,
      @NonNull TextView orderMore, @NonNull TextView orderNumber, @NonNull TextView orderState,
      @NonNull TextView payPrice, @NonNull TextView payTime, @NonNull RelativeLayout payTimeRt,
      @NonNull TextView payWay, @NonNull TextView phone, @NonNull RecyclerView rv,
      @NonNull LinearLayout takeEntity, @NonNull LinearLayout takeGameLt,
      @NonNull TextView wCouponPrice) {
    this.rootView = rootView;
    this.address = address;
    this.consignee = consignee;
    this.couponPrice = couponPrice;
    this.createTime = createTime;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.gameRole = gameRole;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.lt = lt;
    this.orderMore = orderMore;
    this.orderNumber = orderNumber;
    this.orderState = orderState;
    this.payPrice = payPrice;
    this.payTime = payTime;
    this.payTimeRt = payTimeRt;
    this.payWay = payWay;
    this.phone = phone;
    this.rv = rv;
    this.takeEntity = takeEntity;
    this.takeGameLt = takeGameLt;
    this.wCouponPrice = wCouponPrice;
  }

  /**
   * Returns the same LinearLayout on each call; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: parent is null and nothing is attached, so the
   * caller places the root itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout itself rather than
    // the parent; attaching is done by hand below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true a non-null parent is required, since it receives the root
    // through addView before the fields are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // id is reassigned just before every lookup, so after a break it still holds the ID that
    // failed. Lookups run in the alphabetical order of the field names, so when several views are
    // absent the first in that order is reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView. Assigning to the typed local forces a
      // cast, so a view with this ID but of another class ends in ClassCastException instead of
      // the missing-view path.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.consignee;
      TextView consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameRole;
      TextView gameRole = ViewBindings.findChildViewById(rootView, id);
      if (gameRole == null) {
        break missingId;
      }

      id = R.id.goodsIcon;
      RoundedImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.lt;
      RelativeLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.orderMore;
      TextView orderMore = ViewBindings.findChildViewById(rootView, id);
      if (orderMore == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTimeRt;
      RelativeLayout payTimeRt = ViewBindings.findChildViewById(rootView, id);
      if (payTimeRt == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.takeEntity;
      LinearLayout takeEntity = ViewBindings.findChildViewById(rootView, id);
      if (takeEntity == null) {
        break missingId;
      }

      id = R.id.takeGameLt;
      LinearLayout takeGameLt = ViewBindings.findChildViewById(rootView, id);
      if (takeGameLt == null) {
        break missingId;
      }

      id = R.id.wCouponPrice;
      TextView wCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (wCouponPrice == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast needs the layout's top element to be
      // a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, address, consignee,
          couponPrice, createTime, gameArea, gameName, gameRole, goodsIcon, goodsName, goodsNum,
          goodsPrice, lt, orderMore, orderNumber, orderState, payPrice, payTime, payTimeRt, payWay,
          phone, rv, takeEntity, takeGameLt, wCouponPrice);
    }
    // Turns the failed ID into its full resource name, so the message points at the exact layout
    // entry; for example, a layout without the consignee view gives
    // com.rensalia.wayouji:id/consignee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
