/*
 * Holds the ConstraintLayout root of the item_come_cash_detail layout and its tv_money, tv_name
 * and tv_time text views. inflate builds the tree and optionally adds it to parent before bind
 * runs. bind checks the three ids in order and throws NullPointerException naming the first one
 * absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemComeCashDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemComeCashDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComeCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComeCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout attributes for that
    // parent without adding it. The addView below does the attaching.
    View root = inflater.inflate(R.layout.item_come_cash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComeCashDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the absent id to getResourceName. For
      // example, with tv_money and tv_name present but tv_time absent, the message names tv_time.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemComeCashDetailBinding((ConstraintLayout) rootView, tvMoney, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
