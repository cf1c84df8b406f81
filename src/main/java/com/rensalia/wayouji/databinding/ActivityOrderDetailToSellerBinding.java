/*
 * Binds the views of the layout activity_order_detail_to_seller to typed fields, in the same way
 * as ActivityOrderDetailToSellBinding. The inflate methods inflate that layout and pass the root
 * to bind. bind looks up thirteen views in a fixed order and builds an instance only when all are
 * present; otherwise it throws with the resource name of the first one missing. getRoot returns
 * the root cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityOrderDetailToSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library; this class only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView cloudRecordShippedTv;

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
  public final LinearLayout operateLt;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView send;

  /**
   * Private, so only bind creates instances, and every field is set to a view found under the
   * root.
   */
  private ActivityOrderDetailToSellerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cb, @NonNull TextView cloudRecordShippedTv,
      @NonNull RoundedImageView icon, @NonNull TextView illustrate,
      @NonNull LinearLayout illustrateRt, @NonNull RoundedImageView imgBg, @NonNull TextView name,
      @NonNull LinearLayout operateLt, @NonNull TextView price, @NonNull TextView refuse,
      @NonNull TextView role, @NonNull TextView send) {
    this.rootView = rootView;
    this.banner = banner;
    this.cb = cb;
    this.cloudRecordShippedTv = cloudRecordShippedTv;
    this.icon = icon;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.imgBg = imgBg;
    this.name = name;
    this.operateLt = operateLt;
    this.price = price;
    this.refuse = refuse;
    this.role = role;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailToSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailToSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but the view is not attached during inflation.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail_to_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailToSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only full success reaches the
    // return.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Uses the same id, cloud_record_shipped_tv, as ActivityOrderDetailToSellBinding; the lookup
      // searches only under this root, so the two layouts do not interfere.
      id = R.id.cloud_record_shipped_tv;
      TextView cloudRecordShippedTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordShippedTv == null) {
        break missingId;
      }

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

      id = R.id.operateLt;
      LinearLayout operateLt = ViewBindings.findChildViewById(rootView, id);
      if (operateLt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the many TextView parameters would
      // silently accept a swapped argument. The LinearLayout cast throws ClassCastException if the
      // root is of another type.
      return new ActivityOrderDetailToSellerBinding((LinearLayout) rootView, banner, cb,
          cloudRecordShippedTv, icon, illustrate, illustrateRt, imgBg, name, operateLt, price,
          refuse, role, send);
    }
    // Reached only after a break, with id holding the id of the first missing view, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
