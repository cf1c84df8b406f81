/*
 * Binds the item_vip_member_type layout, rooted in a RelativeLayout, to four text views and to
 * rlVipBg, which is the root view itself. Both inflate overloads end in bind, which casts the
 * root, then resolves the text views by id in order and throws naming the first id it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemVipMemberTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVipBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverMoney;

  @NonNull
  public final TextView type;

  private ItemVipMemberTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVipBg, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvOverMoney, @NonNull TextView type) {
    this.rootView = rootView;
    this.rlVipBg = rlVipBg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOverMoney = tvOverMoney;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params; attaching is done explicitly
    // below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMemberTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // rlVipBg is the root cast to RelativeLayout rather than a found child, so it cannot be
      // missing; a root of another type throws ClassCastException here before any text view is
      // looked up.
      RelativeLayout rlVipBg = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_money;
      TextView tvOverMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOverMoney == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemVipMemberTypeBinding((RelativeLayout) rootView, rlVipBg, tvAmount, tvName,
          tvOverMoney, type);
    }
    // If tv_amount is found but tv_name is not, id equals R.id.tv_name at this point, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
