/*
 * Holds typed references to the pop_prop_detail layout: a LinearLayout root with twelve children,
 * namely six text views, three image views, two RecyclerViews and an inner LinearLayout. inflate
 * builds the root and passes it to bind. bind looks up the children one id at a time and calls the
 * private constructor only when all twelve are present; otherwise it throws for the first absent
 * id. The binding only stores the views and sets no listeners or content, so any counting or
 * pricing shown in num, totalMoney or unitPrice must be done by the caller.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopPropDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView goPay;

  /**
   * The icon id is typed ImageView here but RoundedImageView in PopPersonalCenterBinding. The type
   * comes from each layout, so the field types of the two bindings differ even though the id is
   * the same.
   */
  @NonNull
  public final ImageView icon;

  /**
   * An inner LinearLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  /**
   * specDescribeRv and specRv are both RecyclerView. They are told apart only by id, and this
   * binding attaches no adapter to either.
   */
  @NonNull
  public final RecyclerView specDescribeRv;

  @NonNull
  public final RecyclerView specRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private constructor; its thirteen parameters have to stay in the same order as the argument
   * list in bind.
   */
  private PopPropDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull TextView goPay, @NonNull ImageView icon, @NonNull LinearLayout lt,
      @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel,
      @NonNull RecyclerView specDescribeRv, @NonNull RecyclerView specRv, @NonNull TextView title,
      @NonNull TextView totalMoney, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.describe = describe;
    this.goPay = goPay;
    this.icon = icon;
    this.lt = lt;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.specDescribeRv = specDescribeRv;
    this.specRv = specRv;
    this.title = title;
    this.totalMoney = totalMoney;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the value passed to bind is the layout's own LinearLayout root whether
    // or not a parent is supplied.
    View root = inflater.inflate(R.layout.pop_prop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twelve ids with the expected types, so it can also
   * bind a layout that was included elsewhere.
   */
  @NonNull
  public static PopPropDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Lookups run in field order. With both numAdd and unitPrice absent, for example, the
    // exception names numAdd, because the search stops at the first failure.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.icon;
      // The generic lookup casts to ImageView at this assignment, so a view with this id of an
      // unrelated class fails with ClassCastException here.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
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

      id = R.id.specDescribeRv;
      RecyclerView specDescribeRv = ViewBindings.findChildViewById(rootView, id);
      if (specDescribeRv == null) {
        break missingId;
      }

      id = R.id.specRv;
      RecyclerView specRv = ViewBindings.findChildViewById(rootView, id);
      if (specRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The pairs numAdd and numDel, and specDescribeRv and specRv, share their types, so swapping
      // either pair would compile but bind the wrong view. Keep this call matched to the
      // constructor.
      return new PopPropDetailBinding((LinearLayout) rootView, describe, goPay, icon, lt, num,
          numAdd, numDel, specDescribeRv, specRv, title, totalMoney, unitPrice);
    }
    // Only reached after a break. It converts the failed id into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
