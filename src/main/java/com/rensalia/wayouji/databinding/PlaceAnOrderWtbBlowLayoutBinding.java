/*
 * Holds typed references to the views of the place_an_order_wtb_blow_layout layout, whose root
 * must be a LinearLayout. Both inflate methods build the view tree from that layout resource and
 * pass it to bind. bind looks up all fourteen child views by ID in a fixed order and hands them to
 * the private constructor, so every public field is set once and is non-null afterwards. If any
 * child is absent, bind throws instead of returning a partly filled object, and nothing is shared
 * between instances.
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

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner;

public final class PlaceAnOrderWtbBlowLayoutBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it already typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout couponLt;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView douNum;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView legumesPrice;

  @NonNull
  public final RelativeLayout legumesRt;

  /**
   * Typed as the app's NiceSpinner, so the view at R.id.niceSpinner must be that class or a
   * subclass; otherwise the implicit cast on the lookup's generic result fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout wCouponLt;

  @NonNull
  public final TextView wCouponPrice;

  @NonNull
  public final LinearLayout waDouLt;

  @NonNull
  public final LinearLayout welfareLt;

  @NonNull
  public final TextView welfarePrice;

  @NonNull
  public final TextView welfarePriceHint;

  private PlaceAnOrderWtbBlowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout couponLt, @NonNull TextView couponPrice, @NonNull TextView douNum,
      @NonNull TextView goodsTotalPrice, @NonNull TextView legumesPrice,
      @NonNull RelativeLayout legumesRt, @NonNull NiceSpinner niceSpinner, @NonNull TextView num,
      @NonNull RelativeLayout wCouponLt, @NonNull TextView wCouponPrice,
      @NonNull LinearLayout waDouLt, @NonNull LinearLayout welfareLt,
      @NonNull TextView welfarePrice, @NonNull TextView welfarePriceHint) {
    this.rootView = rootView;
    this.couponLt = couponLt;
    this.couponPrice = couponPrice;
    this.douNum = douNum;
    this.goodsTotalPrice = goodsTotalPrice;
    this.legumesPrice = legumesPrice;
    this.legumesRt = legumesRt;
    this.niceSpinner = niceSpinner;
    this.num = num;
    this.wCouponLt = wCouponLt;
    this.wCouponPrice = wCouponPrice;
    this.waDouLt = waDouLt;
    this.welfareLt = welfareLt;
    this.welfarePrice = welfarePrice;
    this.welfarePriceHint = welfarePriceHint;
  }

  /**
   * Returns the same root on every call, and the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAnOrderWtbBlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceAnOrderWtbBlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent still supplies the root's
    // LayoutParams, but the inflater returns the layout root rather than the parent, which is the
    // view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.place_an_order_wtb_blow_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAnOrderWtbBlowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, and the return inside it
    // is the only way out with a result. id is reassigned before every lookup, so after a break it
    // names the failing view. For example, if couponLt and couponPrice are found but douNum is
    // not, id equals R.id.douNum at the throw, and the later views are never looked up.
    missingId: {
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

      id = R.id.douNum;
      TextView douNum = ViewBindings.findChildViewById(rootView, id);
      if (douNum == null) {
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

      id = R.id.wCouponLt;
      RelativeLayout wCouponLt = ViewBindings.findChildViewById(rootView, id);
      if (wCouponLt == null) {
        break missingId;
      }

      id = R.id.wCouponPrice;
      TextView wCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (wCouponPrice == null) {
        break missingId;
      }

      id = R.id.waDouLt;
      LinearLayout waDouLt = ViewBindings.findChildViewById(rootView, id);
      if (waDouLt == null) {
        break missingId;
      }

      id = R.id.welfareLt;
      LinearLayout welfareLt = ViewBindings.findChildViewById(rootView, id);
      if (welfareLt == null) {
        break missingId;
      }

      id = R.id.welfarePrice;
      TextView welfarePrice = ViewBindings.findChildViewById(rootView, id);
      if (welfarePrice == null) {
        break missingId;
      }

      id = R.id.welfarePriceHint;
      TextView welfarePriceHint = ViewBindings.findChildViewById(rootView, id);
      if (welfarePriceHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after all fourteen lookups have already passed.
      return new PlaceAnOrderWtbBlowLayoutBinding((LinearLayout) rootView, couponLt, couponPrice,
          douNum, goodsTotalPrice, legumesPrice, legumesRt, niceSpinner, num, wCouponLt,
          wCouponPrice, waDouLt, welfareLt, welfarePrice, welfarePriceHint);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing douNum
    // yields a message ending in id/douNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
