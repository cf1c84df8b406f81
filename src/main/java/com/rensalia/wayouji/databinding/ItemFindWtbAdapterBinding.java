/*
 * Binds the item_find_wtb_adapter layout: inflate turns the layout into a view tree and passes its
 * root to bind, which resolves ten required children (two image views, seven text views and one
 * LinearLayout) and hands them with the CardView root to the private constructor. Binding either
 * succeeds with every field set or throws, so callers never see a partly filled instance; the
 * public fields are final and fixed for the binding's life.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemFindWtbAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wtbArea;

  @NonNull
  public final TextView wtbNum;

  @NonNull
  public final TextView wtbReward;

  @NonNull
  public final LinearLayout wtbRewardLt;

  @NonNull
  public final TextView wtbWay;

  private ItemFindWtbAdapterBinding(@NonNull CardView rootView, @NonNull RoundedImageView icon,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView wtbArea, @NonNull TextView wtbNum,
      @NonNull TextView wtbReward, @NonNull LinearLayout wtbRewardLt, @NonNull TextView wtbWay) {
    this.rootView = rootView;
    this.icon = icon;
    this.img = img;
    this.name = name;
    this.price = price;
    this.title = title;
    this.wtbArea = wtbArea;
    this.wtbNum = wtbNum;
    this.wtbReward = wtbReward;
    this.wtbRewardLt = wtbRewardLt;
    this.wtbWay = wtbWay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindWtbAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view with no parent yet; equivalent to passing null and false to the
    // three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWtbAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by addView below, not by inflate, so the value returned here
    // is the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_find_wtb_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWtbAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the view that was not found; all views listed earlier have already been found by then.
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wtbArea;
      TextView wtbArea = ViewBindings.findChildViewById(rootView, id);
      if (wtbArea == null) {
        break missingId;
      }

      id = R.id.wtbNum;
      TextView wtbNum = ViewBindings.findChildViewById(rootView, id);
      if (wtbNum == null) {
        break missingId;
      }

      id = R.id.wtbReward;
      TextView wtbReward = ViewBindings.findChildViewById(rootView, id);
      if (wtbReward == null) {
        break missingId;
      }

      id = R.id.wtbRewardLt;
      LinearLayout wtbRewardLt = ViewBindings.findChildViewById(rootView, id);
      if (wtbRewardLt == null) {
        break missingId;
      }

      id = R.id.wtbWay;
      TextView wtbWay = ViewBindings.findChildViewById(rootView, id);
      if (wtbWay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a CardView.
      return new ItemFindWtbAdapterBinding((CardView) rootView, icon, img, name, price, title,
          wtbArea, wtbNum, wtbReward, wtbRewardLt, wtbWay);
    }
    // For example, if the first eight lookups succeed and wtbRewardLt is missing, id holds
    // R.id.wtbRewardLt and the message ends with id/wtbRewardLt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
