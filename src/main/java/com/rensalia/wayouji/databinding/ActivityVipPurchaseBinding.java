/*
 * Binds the activity_vip_purchase layout to eleven required child views plus its LinearLayout
 * root. The children include a material AppBarLayout and CollapsingToolbarLayout, two
 * RecyclerViews, a CheckBox, a RoundedImageView and several TextViews. inflate parses the layout
 * and passes the root to bind, which looks up each child in a fixed order, stops at the first null
 * and throws a NullPointerException naming that id. A returned binding therefore has every field
 * set.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityVipPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RoundedImageView icon;

  /**
   * llSell and rootView are both LinearLayouts but different views: llSell comes from the ll_sell
   * lookup, while rootView is the cast root.
   */
  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RecyclerView rvEquity;

  /**
   * rvEquity and rvMemberType are separate RecyclerViews. Each needs its own adapter and layout
   * manager, which this class does not set.
   */
  @NonNull
  public final RecyclerView rvMemberType;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView sign;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  /**
   * The only path to an instance is bind, which passes views already checked non-null, so the
   * fields need no checks here.
   */
  private ActivityVipPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull AppBarLayout appBarLt, @NonNull CheckBox cb,
      @NonNull RoundedImageView icon, @NonNull LinearLayout llSell, @NonNull TextView nick,
      @NonNull RecyclerView rvEquity, @NonNull RecyclerView rvMemberType, @NonNull TextView sell,
      @NonNull TextView sign, @NonNull CollapsingToolbarLayout toolbarLt) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appBarLt = appBarLt;
    this.cb = cb;
    this.icon = icon;
    this.llSell = llSell;
    this.nick = nick;
    this.rvEquity = rvEquity;
    this.rvMemberType = rvMemberType;
    this.sell = sell;
    this.sign = sign;
    this.toolbarLt = toolbarLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id names the
    // missing view. A full pass returns from inside the block.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.appBarLt;
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      // The resource id is rv_Member_type, with a capital M; the field name rvMemberType hides
      // that spelling when matching code to the layout.
      id = R.id.rv_Member_type;
      RecyclerView rvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberType == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      return new ActivityVipPurchaseBinding((LinearLayout) rootView, agreementTv, appBarLt, cb,
          icon, llSell, nick, rvEquity, rvMemberType, sell, sign, toolbarLt);
    }
    // For example, with every view present except sell, the block breaks after rv_Member_type has
    // passed, id equals R.id.sell, and the exception message ends with :id/sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
