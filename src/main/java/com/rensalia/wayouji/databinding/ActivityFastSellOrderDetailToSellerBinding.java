/*
 * Gives typed, final access to the eleven required views of the
 * activity_fast_sell_order_detail_to_seller layout. inflate inflates the layout and calls bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent. Only
 * a fully resolved set reaches the private constructor, so every public field is non-null once an
 * instance exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityFastSellOrderDetailToSellerBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the root to LinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final LinearLayout illustrateRt;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * A TextView here, unlike the role field in the buyer binding, which is an EditText; bind checks
   * the type through the assignment cast.
   */
  @NonNull
  public final TextView role;

  @NonNull
  public final LinearLayout roleLt;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendRole;

  @NonNull
  public final LinearLayout sendRoleLt;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null.
   */
  private ActivityFastSellOrderDetailToSellerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TextView illustrate,
      @NonNull LinearLayout illustrateRt, @NonNull RoundedImageView imgBg, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView role, @NonNull LinearLayout roleLt,
      @NonNull TextView send, @NonNull TextView sendRole, @NonNull LinearLayout sendRoleLt) {
    this.rootView = rootView;
    this.icon = icon;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.imgBg = imgBg;
    this.name = name;
    this.price = price;
    this.role = role;
    this.roleLt = roleLt;
    this.send = send;
    this.sendRole = sendRole;
    this.sendRoleLt = sendRoleLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastSellOrderDetailToSellerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException if attachToParent is true while parent is null.
   */
  @NonNull
  public static ActivityFastSellOrderDetailToSellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so inflate returns the layout root itself, with layout
    // params built from parent when one is given.
    View root = inflater.inflate(R.layout.activity_fast_sell_order_detail_to_seller, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root, and not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSellOrderDetailToSellerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A break from this block skips the return, so control reaches the error path with id set to
    // the view that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: icon is
      // checked first, sendRoleLt last.
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.illustrate;
      TextView illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      id = R.id.illustrateRt;
      LinearLayout illustrateRt = ViewBindings.findChildViewById(rootView, id);
      if (illustrateRt == null) {
        break missingId;
      }

      id = R.id.imgBg;
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.roleLt;
      LinearLayout roleLt = ViewBindings.findChildViewById(rootView, id);
      if (roleLt == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendRole;
      TextView sendRole = ViewBindings.findChildViewById(rootView, id);
      if (sendRole == null) {
        break missingId;
      }

      id = R.id.sendRoleLt;
      LinearLayout sendRoleLt = ViewBindings.findChildViewById(rootView, id);
      if (sendRoleLt == null) {
        break missingId;
      }

      // Only reached after all eleven lookups passed.
      return new ActivityFastSellOrderDetailToSellerBinding((LinearLayout) rootView, icon,
          illustrate, illustrateRt, imgBg, name, price, role, roleLt, send, sendRole, sendRoleLt);
    }
    // If only sendRoleLt is absent, the ten earlier lookups succeed, id is left at
    // R.id.sendRoleLt, and the exception message ends with that id's package:id/sendRoleLt name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
