/*
 * Wraps the inflated activity_mine_property layout and keeps direct references to its ten named
 * child views, so callers read them as fields instead of looking each one up. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves every id in a fixed order
 * and builds the object only when all ten are found. The private constructor is reached only from
 * bind, so an instance never holds a null view.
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

public final class ActivityMinePropertyBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to LinearLayout only after
   * all lookups succeed, so a root of another type ends in ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout coinRt;

  @NonNull
  public final TextView legumes;

  @NonNull
  public final RelativeLayout legumesRt;

  @NonNull
  public final TextView propertyMoney;

  @NonNull
  public final RelativeLayout rlAliBinding;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlWxBinding;

  @NonNull
  public final TextView tvAliStatus;

  @NonNull
  public final TextView tvWxStatus;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private ActivityMinePropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull RelativeLayout coinRt, @NonNull TextView legumes,
      @NonNull RelativeLayout legumesRt, @NonNull TextView propertyMoney,
      @NonNull RelativeLayout rlAliBinding, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlWxBinding, @NonNull TextView tvAliStatus,
      @NonNull TextView tvWxStatus) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinRt = coinRt;
    this.legumes = legumes;
    this.legumesRt = legumesRt;
    this.propertyMoney = propertyMoney;
    this.rlAliBinding = rlAliBinding;
    this.rlMoney = rlMoney;
    this.rlWxBinding = rlWxBinding;
    this.tvAliStatus = tvAliStatus;
    this.tvWxStatus = tvWxStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters can be built for it, while false
    // keeps inflate returning the layout's own root for bind. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePropertyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in field order, so only the first absent id is reported. For example, if coin
    // exists but coinRt and legumes do not, the message names coinRt.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinRt;
      RelativeLayout coinRt = ViewBindings.findChildViewById(rootView, id);
      if (coinRt == null) {
        break missingId;
      }

      id = R.id.legumes;
      TextView legumes = ViewBindings.findChildViewById(rootView, id);
      if (legumes == null) {
        break missingId;
      }

      id = R.id.legumesRt;
      RelativeLayout legumesRt = ViewBindings.findChildViewById(rootView, id);
      if (legumesRt == null) {
        break missingId;
      }

      id = R.id.property_money;
      TextView propertyMoney = ViewBindings.findChildViewById(rootView, id);
      if (propertyMoney == null) {
        break missingId;
      }

      id = R.id.rl_ali_binding;
      RelativeLayout rlAliBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlAliBinding == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_wx_binding;
      RelativeLayout rlWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlWxBinding == null) {
        break missingId;
      }

      id = R.id.tv_ali_status;
      TextView tvAliStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAliStatus == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ActivityMinePropertyBinding((LinearLayout) rootView, coin, coinRt, legumes,
          legumesRt, propertyMoney, rlAliBinding, rlMoney, rlWxBinding, tvAliStatus, tvWxStatus);
    }
    // id still holds the id whose lookup failed, so getResourceName gives a full name of the form
    // package:id/entry, such as one ending in :id/coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
