/*
 * Gives typed, final access to the views of the activity_fast_sell_order_detail_to_buyer layout,
 * so callers look each view up only once. Both inflate overloads inflate the layout and then hand
 * the root to bind. bind finds each of the thirteen required children by id and passes them, with
 * the root, to the private constructor. The root itself stays private and is reached only through
 * getRoot.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityFastSellOrderDetailToBuyerBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLt;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final LinearLayout illustrateRt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  /**
   * The only editable view in this binding; bind requires the view with R.id.role to be an
   * EditText.
   */
  @NonNull
  public final EditText role;

  /**
   * Filled from R.id.tv_time, so the field name does not match the id name one to one.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance passes through bind, which has already checked that no argument
   * is null.
   */
  private ActivityFastSellOrderDetailToBuyerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLt, @NonNull Banner banner, @NonNull TextView cancel,
      @NonNull TextView gameArea, @NonNull TextView gameName, @NonNull RoundedImageView icon,
      @NonNull TextView illustrate, @NonNull LinearLayout illustrateRt, @NonNull TextView name,
      @NonNull TextView pay, @NonNull TextView price, @NonNull EditText role,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionLt = actionLt;
    this.banner = banner;
    this.cancel = cancel;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.icon = icon;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.role = role;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root is detached and gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityFastSellOrderDetailToBuyerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFastSellOrderDetailToBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attaching is left to the next
    // step so that bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_fast_sell_order_detail_to_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSellOrderDetailToBuyerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each successful lookup falls through to the next one; any null jumps past the return to the
    // error code below, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the exact view that was
      // missing.
      id = R.id.actionLt;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment rather than giving null.
      LinearLayout actionLt = ViewBindings.findChildViewById(rootView, id);
      if (actionLt == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.role;
      EditText role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityFastSellOrderDetailToBuyerBinding((LinearLayout) rootView, actionLt,
          banner, cancel, gameArea, gameName, icon, illustrate, illustrateRt, name, pay, price,
          role, tvTime);
    }
    // For example, if only banner is absent, the first three lookups pass actionLt and stop at
    // banner, and the message ends with the resource name of R.id.banner, in the form
    // package:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
