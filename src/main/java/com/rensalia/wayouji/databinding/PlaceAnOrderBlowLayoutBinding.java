/*
 * Wraps the views of the place_an_order_blow_layout layout in one holder whose public final fields
 * are set once and never reassigned. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. It looks up each required child by
 * resource id in a fixed order, and it calls the private constructor only after all of them are
 * found. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * so a returned binding never holds a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner;

/**
 * A view binding for the {@code place_an_order_blow_layout.xml} layout.
 *
 * To use this binding, simply inflate the layout as shown in the example below:
 * <pre>
 *   PlaceAnOrderBlowLayoutBinding binding = PlaceAnOrderBlowLayoutBinding.inflate(layoutInflater);
 * </pre>
 */
public final class PlaceAnOrderBlowLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree and the value getRoot returns; bind supplies it by casting the view
   * it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.cb as the first match found under the root, like every public field below. The
   * matched view must be of the declared widget class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CheckBox cb;

  /**
   * Bound from R.id.cb_discount; several ids in the layout are snake_case while their fields here
   * are camelCase, so search the layout for the id rather than the field name.
   */
  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbWadou;

  @NonNull
  public final RelativeLayout couponLt;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView douNum;

  @NonNull
  public final LinearLayout floatLt;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView legumesPrice;

  @NonNull
  public final RelativeLayout legumesRt;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final LinearLayout llOnlyDiscount;

  @NonNull
  public final LinearLayout llOpenWadou;

  @NonNull
  public final LinearLayout llPayDiscount;

  @NonNull
  public final LinearLayout llWaDou;

  /**
   * NiceSpinner comes from the app's own views package rather than the platform, so the layout
   * must declare that class for the typed lookup in bind to hold.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView supportPrice;

  @NonNull
  public final TextView supportTotalPrice;

  @NonNull
  public final TextView tvInputWadou;

  @NonNull
  public final TextView tvOrderOnlyDiscount;

  @NonNull
  public final TextView tvSelectDiscount;

  @NonNull
  public final TextView tvWadouBuyDiscountContent;

  @NonNull
  public final TextView tvWadouDiscount;

  @NonNull
  public final LinearLayout waDouLt;

  @NonNull
  public final LinearLayout wayLt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped pair in the call from bind would still compile;
   * keep both orders identical.
   */
  private PlaceAnOrderBlowLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull CheckBox cbDiscount, @NonNull CheckBox cbWadou, @NonNull RelativeLayout couponLt,
      @NonNull TextView couponPrice, @NonNull TextView discountPrice, @NonNull TextView douNum,
      @NonNull LinearLayout floatLt, @NonNull TextView goodsTotalPrice,
      @NonNull TextView legumesPrice, @NonNull RelativeLayout legumesRt,
      @NonNull LinearLayout llInputInfo, @NonNull LinearLayout llOnlyDiscount,
      @NonNull LinearLayout llOpenWadou, @NonNull LinearLayout llPayDiscount,
      @NonNull LinearLayout llWaDou, @NonNull NiceSpinner niceSpinner, @NonNull TextView num,
      @NonNull ImageView numAdd, @NonNull ImageView numDel, @NonNull TextView payWay,
      @NonNull TextView supportPrice, @NonNull TextView supportTotalPrice,
      @NonNull TextView tvInputWadou, @NonNull TextView tvOrderOnlyDiscount,
      @NonNull TextView tvSelectDiscount, @NonNull TextView tvWadouBuyDiscountContent,
      @NonNull TextView tvWadouDiscount, @NonNull LinearLayout waDouLt,
      @NonNull LinearLayout wayLt) {
    this.rootView = rootView;
    this.cb = cb;
    this.cbDiscount = cbDiscount;
    this.cbWadou = cbWadou;
    this.couponLt = couponLt;
    this.couponPrice = couponPrice;
    this.discountPrice = discountPrice;
    this.douNum = douNum;
    this.floatLt = floatLt;
    this.goodsTotalPrice = goodsTotalPrice;
    this.legumesPrice = legumesPrice;
    this.legumesRt = legumesRt;
    this.llInputInfo = llInputInfo;
    this.llOnlyDiscount = llOnlyDiscount;
    this.llOpenWadou = llOpenWadou;
    this.llPayDiscount = llPayDiscount;
    this.llWaDou = llWaDou;
    this.niceSpinner = niceSpinner;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.payWay = payWay;
    this.supportPrice = supportPrice;
    this.supportTotalPrice = supportTotalPrice;
    this.tvInputWadou = tvInputWadou;
    this.tvOrderOnlyDiscount = tvOrderOnlyDiscount;
    this.tvSelectDiscount = tvSelectDiscount;
    this.tvWadouBuyDiscountContent = tvWadouBuyDiscountContent;
    this.tvWadouDiscount = tvWadouDiscount;
    this.waDouLt = waDouLt;
    this.wayLt = wayLt;
  }

  /**
   * Returns the LinearLayout root, which is the view to add to a container or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root get no LayoutParams until
   * some container adds it.
   */
  @NonNull
  public static PlaceAnOrderBlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes true for attachToParent must also pass a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static PlaceAnOrderBlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root gets LayoutParams built from it.
    View root = inflater.inflate(R.layout.place_an_order_blow_layout, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the tree bind expects; addView
      // puts it after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. The lookups search only below rootView, so the
   * root's own id is never matched.
   */
  @NonNull
  public static PlaceAnOrderBlowLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a check fails and jumps out of the labeled block, id
    // still names the view that was not found.
    int id;
    // Checks run top to bottom and stop at the first miss. For example, if both cb_wadou and
    // couponLt were absent, only cb_wadou would be reported.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb_discount;
      CheckBox cbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_wadou;
      CheckBox cbWadou = ViewBindings.findChildViewById(rootView, id);
      if (cbWadou == null) {
        break missingId;
      }

      id = R.id.couponLt;
      RelativeLayout couponLt = ViewBindings.findChildViewById(rootView, id);
      if (couponLt == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.douNum;
      TextView douNum = ViewBindings.findChildViewById(rootView, id);
      if (douNum == null) {
        break missingId;
      }

      id = R.id.floatLt;
      LinearLayout floatLt = ViewBindings.findChildViewById(rootView, id);
      if (floatLt == null) {
        break missingId;
      }

      id = R.id.goodsTotalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.legumesPrice;
      TextView legumesPrice = ViewBindings.findChildViewById(rootView, id);
      if (legumesPrice == null) {
        break missingId;
      }

      id = R.id.legumesRt;
      RelativeLayout legumesRt = ViewBindings.findChildViewById(rootView, id);
      if (legumesRt == null) {
        break missingId;
      }

      id = R.id.ll_input_info;
      LinearLayout llInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.ll_only_discount;
      LinearLayout llOnlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyDiscount == null) {
        break missingId;
      }

      id = R.id.ll_open_wadou;
      LinearLayout llOpenWadou = ViewBindings.findChildViewById(rootView, id);
      if (llOpenWadou == null) {
        break missingId;
      }

      id = R.id.ll_pay_discount;
      LinearLayout llPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llPayDiscount == null) {
        break missingId;
      }

      id = R.id.ll_WaDou;
      LinearLayout llWaDou = ViewBindings.findChildViewById(rootView, id);
      if (llWaDou == null) {
        break missingId;
      }

      id = R.id.niceSpinner;
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numAdd;
      ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.numDel;
      ImageView numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.supportPrice;
      TextView supportPrice = ViewBindings.findChildViewById(rootView, id);
      if (supportPrice == null) {
        break missingId;
      }

      id = R.id.supportTotalPrice;
      TextView supportTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (supportTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_input_wadou;
      TextView tvInputWadou = ViewBindings.findChildViewById(rootView, id);
      if (tvInputWadou == null) {
        break missingId;
      }

      id = R.id.tv_order_only_discount;
      TextView tvOrderOnlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnlyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_select_discount;
      TextView tvSelectDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDiscount == null) {
        break missingId;
      }

      id = R.id.tv_wadou_buy_discount_content;
      TextView tvWadouBuyDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWadouBuyDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_wadou_discount;
      TextView tvWadouDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvWadouDiscount == null) {
        break missingId;
      }

      id = R.id.waDouLt;
      LinearLayout waDouLt = ViewBindings.findChildViewById(rootView, id);
      if (waDouLt == null) {
        break missingId;
      }

      id = R.id.wayLt;
      LinearLayout wayLt = ViewBindings.findChildViewById(rootView, id);
      if (wayLt == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new PlaceAnOrderBlowLayoutBinding((LinearLayout) rootView, cb, cbDiscount, cbWadou,
          couponLt, couponPrice, discountPrice, douNum, floatLt, goodsTotalPrice, legumesPrice,
          legumesRt, llInputInfo, llOnlyDiscount, llOpenWadou, llPayDiscount, llWaDou, niceSpinner,
          num, numAdd, numDel, payWay, supportPrice, supportTotalPrice, tvInputWadou,
          tvOrderOnlyDiscount, tvSelectDiscount, tvWadouBuyDiscountContent, tvWadouDiscount,
          waDouLt, wayLt);
    }
    // getResourceName gives the full package:type/entry form, so a missing R.id.douNum yields a
    // message ending in id/douNum. It throws Resources.NotFoundException instead if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so code that wants to handle a missing view
    // must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
