/*
 * Holds direct references to the views of the prop mall layout, so callers read fields instead of
 * searching the tree themselves. Each inflate method builds the view tree from the layout resource
 * and hands its root to bind. bind looks up eleven child views by ID in a fixed order and passes
 * them all to the private constructor. Every view field is final and set once, and getRoot returns
 * the LinearLayout the tree starts at. A layout lacking any required ID makes bind throw rather
 * than return a partial binding.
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

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPropMallNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistBuy;

  @NonNull
  public final TextView assistUse;

  @NonNull
  public final TextView buyWbTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llVipPurchase;

  @NonNull
  public final LinearLayout llWabiBuy;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView recordBuy;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TextView wbNumTv;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private ActivityPropMallNewBinding(@NonNull LinearLayout rootView, @NonNull TextView assistBuy,
      @NonNull TextView assistUse, @NonNull TextView buyWbTv, @NonNull View line,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llVipPurchase,
      @NonNull LinearLayout llWabiBuy, @NonNull MagicIndicator mg, @NonNull TextView recordBuy,
      @NonNull ViewPager2 vp, @NonNull TextView wbNumTv) {
    this.rootView = rootView;
    this.assistBuy = assistBuy;
    this.assistUse = assistUse;
    this.buyWbTv = buyWbTv;
    this.line = line;
    this.llDelivery = llDelivery;
    this.llVipPurchase = llVipPurchase;
    this.llWabiBuy = llWabiBuy;
    this.mg = mg;
    this.recordBuy = recordBuy;
    this.vp = vp;
    this.wbNumTv = wbNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and any attaching happens below, so bind always gets the layout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prop_mall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropMallNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still names the view that was not found. Checks run in field order and stop at the first
    // miss: if both buy_wb_tv and vp were absent, only buy_wb_tv would be reported.
    missingId: {
      id = R.id.assistBuy;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, and in that case this first check already fails.
      TextView assistBuy = ViewBindings.findChildViewById(rootView, id);
      if (assistBuy == null) {
        break missingId;
      }

      id = R.id.assistUse;
      TextView assistUse = ViewBindings.findChildViewById(rootView, id);
      if (assistUse == null) {
        break missingId;
      }

      id = R.id.buy_wb_tv;
      TextView buyWbTv = ViewBindings.findChildViewById(rootView, id);
      if (buyWbTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any kind of view carrying this ID passes. Typed lookups such as mg
      // or vp throw ClassCastException if the view under the ID is of another class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_vip_purchase;
      LinearLayout llVipPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llVipPurchase == null) {
        break missingId;
      }

      id = R.id.ll_wabi_buy;
      LinearLayout llWabiBuy = ViewBindings.findChildViewById(rootView, id);
      if (llWabiBuy == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.recordBuy;
      TextView recordBuy = ViewBindings.findChildViewById(rootView, id);
      if (recordBuy == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wb_num_tv;
      TextView wbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wbNumTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here, after all IDs were found.
      return new ActivityPropMallNewBinding((LinearLayout) rootView, assistBuy, assistUse, buyWbTv,
          line, llDelivery, llVipPurchase, llWabiBuy, mg, recordBuy, vp, wbNumTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
