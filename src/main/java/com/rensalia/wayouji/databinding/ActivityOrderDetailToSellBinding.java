/*
 * Binds the views of the layout activity_order_detail_to_sell to typed fields, so callers can
 * reach each view without looking it up themselves. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an existing root view straight to
 * bind. bind looks up thirty-seven views by id under the root in a fixed order. It builds an
 * instance only when every one is found, and otherwise throws with the resource name of the first
 * one absent. The private constructor only stores the references, so every instance holds a
 * non-null view in each field, and getRoot returns the root that bind cast to LinearLayout.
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

public final class ActivityOrderDetailToSellBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, so the reference cannot be
   * swapped, though callers can still change the view it points to.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView cloudRecordShippedTv;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dCouponPrice;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameRole;

  /**
   * The only image view in this binding, typed as RoundedImageView from the makeramen library
   * rather than a platform class.
   */
  @NonNull
  public final RoundedImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final LinearLayout llKuaidi;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  /**
   * Unlike its neighbours this is a RelativeLayout; if the layout changes this container's type,
   * the type here and in bind must change with it.
   */
  @NonNull
  public final RelativeLayout payTimeRt;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView phone;

  /**
   * Held as a plain reference; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout takeEntity;

  @NonNull
  public final LinearLayout takeGameLt;

  @NonNull
  public final TextView tvBuyRecordInfo;

  @NonNull
  public final TextView tvCommunityPrice;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvKuaidi;

  @NonNull
  public final TextView tvKuaidiOrder;

  @NonNull
  public final TextView tvRevCash;

  @NonNull
  public final TextView tvRevWadou;

  @NonNull
  public final TextView tvUploadShopRecord;

  @NonNull
  public final TextView tvWadouNum;

  @NonNull
  public final TextView tvWadouPayContent;

  /**
   * Private, so bind is the only way to build an instance; that is what guarantees every field is
   * non-null, since bind returns only after all thirty-seven lookups succeed.
   */
  private ActivityOrderDetailToSellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView chat, @NonNull TextView cloudRecordShippedTv,
      @NonNull TextView consignee, @NonNull TextView couponPrice, @NonNull TextView createTime,
      @NonNull TextView dCouponPrice, @NonNull TextView gameArea, @NonNull TextView gameName,
      @NonNull TextView gameRole, @NonNull RoundedImageView goodsIcon, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice, @NonNull LinearLayout llKuaidi,
      @NonNull LinearLayout llRecordInfo, @NonNull LinearLayout lt, @NonNull TextView orderNumber,
      @NonNull TextView orderState, @NonNull TextView payPrice, @NonNull TextView payTime,
      @NonNull RelativeLayout payTimeRt, @NonNull TextView payWay, @NonNull TextView phone,
      @NonNull RecyclerView rv, @NonNull LinearLayout takeEntity, @NonNull LinearLayout takeGameLt,
      @NonNull TextView tvBuyRecordInfo, @NonNull TextView tvCommunityPrice,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvKuaidi,
      @NonNull TextView tvKuaidiOrder, @NonNull TextView tvRevCash, @NonNull TextView tvRevWadou,
      @NonNull TextView tvUploadShopRecord, @NonNull TextView tvWadouNum,
      @NonNull TextView tvWadouPayContent) {
    // Plain assignments in parameter order. The argument list in bind must keep the same order,
    // because most parameters are TextView and a swap would still compile yet wire the wrong view
    // to a field.
    this.rootView = rootView;
    this.address = address;
    this.chat = chat;
    this.cloudRecordShippedTv = cloudRecordShippedTv;
    this.consignee = consignee;
    this.couponPrice = couponPrice;
    this.createTime = createTime;
    this.dCouponPrice = dCouponPrice;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.gameRole = gameRole;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.llKuaidi = llKuaidi;
    this.llRecordInfo = llRecordInfo;
    this.lt = lt;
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
    this.tvBuyRecordInfo = tvBuyRecordInfo;
    this.tvCommunityPrice = tvCommunityPrice;
    this.tvDiscountContent = tvDiscountContent;
    this.tvKuaidi = tvKuaidi;
    this.tvKuaidiOrder = tvKuaidiOrder;
    this.tvRevCash = tvRevCash;
    this.tvRevWadou = tvRevWadou;
    this.tvUploadShopRecord = tvUploadShopRecord;
    this.tvWadouNum = tvWadouNum;
    this.tvWadouPayContent = tvWadouPayContent;
  }

  /**
   * Required by ViewBinding; the return type is narrowed to LinearLayout so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, layout attributes on the root that
   * need a parent's LayoutParams are not applied during inflation.
   */
  @NonNull
  public static ActivityOrderDetailToSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root from it, but always
    // passes false for attaching, so the returned view is the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_order_detail_to_sell, parent, false);
    // Attaching is done by hand here. parent must be non-null when attachToParent is true, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails in bind in
    // the same way a supplied root would.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere; rootView must be a LinearLayout and must contain every id
   * looked up below.
   */
  @NonNull
  public static ActivityOrderDetailToSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to the single throw after it; only the path
    // where every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the order decides which id
      // is reported. With both chat and phone absent, the break happens at chat and the message
      // names only chat.
      id = R.id.address;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment. A view of the wrong type under this id therefore throws
      // ClassCastException instead of breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.cloud_record_shipped_tv;
      TextView cloudRecordShippedTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordShippedTv == null) {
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

      id = R.id.dCouponPrice;
      TextView dCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (dCouponPrice == null) {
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

      // The resource id is snake_case, ll_kuaidi, while the field is camelCase; the resource name,
      // not the field name, is what appears in the error message.
      id = R.id.ll_kuaidi;
      LinearLayout llKuaidi = ViewBindings.findChildViewById(rootView, id);
      if (llKuaidi == null) {
        break missingId;
      }

      id = R.id.ll_record_info;
      LinearLayout llRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordInfo == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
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

      id = R.id.tv_buy_record_info;
      TextView tvBuyRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecordInfo == null) {
        break missingId;
      }

      id = R.id.tv_community_price;
      TextView tvCommunityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi;
      TextView tvKuaidi = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaidi == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi_order;
      TextView tvKuaidiOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaidiOrder == null) {
        break missingId;
      }

      id = R.id.tv_rev_cash;
      TextView tvRevCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRevCash == null) {
        break missingId;
      }

      id = R.id.tv_rev_wadou;
      TextView tvRevWadou = ViewBindings.findChildViewById(rootView, id);
      if (tvRevWadou == null) {
        break missingId;
      }

      id = R.id.tv_upload_shop_record;
      TextView tvUploadShopRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadShopRecord == null) {
        break missingId;
      }

      id = R.id.tv_wadou_num;
      TextView tvWadouNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWadouNum == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-seven views were found.
      id = R.id.tv_wadou_pay_content;
      TextView tvWadouPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWadouPayContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type passes every
      // lookup and then throws ClassCastException here. The arguments must follow the
      // constructor's parameter order.
      return new ActivityOrderDetailToSellBinding((LinearLayout) rootView, address, chat,
          cloudRecordShippedTv, consignee, couponPrice, createTime, dCouponPrice, gameArea,
          gameName, gameRole, goodsIcon, goodsName, goodsNum, goodsPrice, llKuaidi, llRecordInfo,
          lt, orderNumber, orderState, payPrice, payTime, payTimeRt, payWay, phone, rv, takeEntity,
          takeGameLt, tvBuyRecordInfo, tvCommunityPrice, tvDiscountContent, tvKuaidi,
          tvKuaidiOrder, tvRevCash, tvRevWadou, tvUploadShopRecord, tvWadouNum,
          tvWadouPayContent);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning null, so callers
    // never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
