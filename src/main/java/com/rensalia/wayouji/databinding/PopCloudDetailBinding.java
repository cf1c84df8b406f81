/*
 * Inflates or binds the pop_cloud_detail layout and holds typed references to its LinearLayout
 * root and fifteen required descendants, mixing TextView, ImageView, LinearLayout,
 * RoundedImageView and Chronometer. bind looks each one up and throws on the first missing ID;
 * otherwise it hands all of them to the private constructor. Both inflate overloads funnel into
 * bind, and the result is a fixed set of final references with no other state.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class PopCloudDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView buyer;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView goods;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library, so bind requires that
   * class or a subclass under this ID.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final RoundedImageView imgBg;

  @NonNull
  public final LinearLayout messLt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout over;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLt;

  @NonNull
  public final ImageView retract;

  @NonNull
  public final TextView role;

  /**
   * Typed as the platform Chronometer; the binding only holds it and does not start or stop it.
   */
  @NonNull
  public final Chronometer timing;

  private PopCloudDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView buyer, @NonNull ImageView copy, @NonNull TextView goods,
      @NonNull RoundedImageView icon, @NonNull TextView illustrate,
      @NonNull RoundedImageView imgBg, @NonNull LinearLayout messLt, @NonNull TextView nick,
      @NonNull LinearLayout over, @NonNull TextView price, @NonNull LinearLayout priceLt,
      @NonNull ImageView retract, @NonNull TextView role, @NonNull Chronometer timing) {
    this.rootView = rootView;
    this.area = area;
    this.buyer = buyer;
    this.copy = copy;
    this.goods = goods;
    this.icon = icon;
    this.illustrate = illustrate;
    this.imgBg = imgBg;
    this.messLt = messLt;
    this.nick = nick;
    this.over = over;
    this.price = price;
    this.priceLt = priceLt;
    this.retract = retract;
    this.role = role;
    this.timing = timing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloudDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloudDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the returned view is the layout root rather than
    // parent. parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.pop_cloud_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloudDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs. If both icon and timing are missing, id
      // still holds R.id.icon when the block breaks, so the error names icon.
      id = R.id.area;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when rootView is not a ViewGroup or nothing matches.
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.copy;
      // The generic result is cast to the declared type on assignment. A view carrying this ID but
      // of another class throws ClassCastException instead of reaching the null check.
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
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

      id = R.id.imgBg;
      RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.messLt;
      LinearLayout messLt = ViewBindings.findChildViewById(rootView, id);
      if (messLt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.over;
      LinearLayout over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLt;
      LinearLayout priceLt = ViewBindings.findChildViewById(rootView, id);
      if (priceLt == null) {
        break missingId;
      }

      id = R.id.retract;
      ImageView retract = ViewBindings.findChildViewById(rootView, id);
      if (retract == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.timing;
      Chronometer timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // Many arguments share the TextView or LinearLayout type, so their order must follow the
      // constructor's parameters exactly. A swap such as price and nick compiles but binds the
      // wrong views.
      return new PopCloudDetailBinding((LinearLayout) rootView, area, buyer, copy, goods, icon,
          illustrate, imgBg, messLt, nick, over, price, priceLt, retract, role, timing);
    }
    // id holds the last ID tried, which is the missing one, because each step assigns it before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
