/*
 * Gives typed access to the nineteen views of the activity_order_auto_send_to_sell layout under a
 * LinearLayout root. role is an editable field here. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds each view by id in field order and constructs the
 * binding only if all are present. If any is absent it throws with that view's resource name, so a
 * binding is never handed out with a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityOrderAutoSendToSellBinding implements ViewBinding {
  /**
   * getRoot hands this back; bind casts its argument to LinearLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout gameLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final EditText illustrate;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox payAliCb;

  @NonNull
  public final LinearLayout payWayLt;

  @NonNull
  public final CheckBox payWxCb;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publish;

  /**
   * Declared as an EditText, so the role value is text the user can enter, read from this field.
   */
  @NonNull
  public final EditText role;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout sellerLt;

  @NonNull
  public final RadioButton sendCloud;

  @NonNull
  public final RadioButton sendOrdinary;

  @NonNull
  public final LinearLayout sendWayLt;

  /**
   * Reached only from bind once every lookup has returned a view. Its parameter order is what the
   * call at the end of bind relies on.
   */
  private ActivityOrderAutoSendToSellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull CheckBox cb, @NonNull LinearLayout gameLt,
      @NonNull TextView gameName, @NonNull RoundedImageView icon, @NonNull EditText illustrate,
      @NonNull TextView name, @NonNull CheckBox payAliCb, @NonNull LinearLayout payWayLt,
      @NonNull CheckBox payWxCb, @NonNull TextView plate, @NonNull TextView price,
      @NonNull TextView publish, @NonNull EditText role, @NonNull RecyclerView rv,
      @NonNull LinearLayout sellerLt, @NonNull RadioButton sendCloud,
      @NonNull RadioButton sendOrdinary, @NonNull LinearLayout sendWayLt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cb = cb;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.icon = icon;
    this.illustrate = illustrate;
    this.name = name;
    this.payAliCb = payAliCb;
    this.payWayLt = payWayLt;
    this.payWxCb = payWxCb;
    this.plate = plate;
    this.price = price;
    this.publish = publish;
    this.role = role;
    this.rv = rv;
    this.sellerLt = sellerLt;
    this.sendCloud = sendCloud;
    this.sendOrdinary = sendOrdinary;
    this.sendWayLt = sendWayLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAutoSendToSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAutoSendToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still shapes the root's layout
    // params. The check below decides whether to add it, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_order_auto_send_to_sell, parent, false);
    // parent is used here without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAutoSendToSellBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, skipping construction. With nineteen
    // lookups, the first failure in field order is the one reported. A missing illustrate is named
    // even if rv is also missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.gameLt;
      LinearLayout gameLt = ViewBindings.findChildViewById(rootView, id);
      if (gameLt == null) {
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
      EditText illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payAliCb;
      CheckBox payAliCb = ViewBindings.findChildViewById(rootView, id);
      if (payAliCb == null) {
        break missingId;
      }

      id = R.id.payWayLt;
      LinearLayout payWayLt = ViewBindings.findChildViewById(rootView, id);
      if (payWayLt == null) {
        break missingId;
      }

      id = R.id.payWxCb;
      CheckBox payWxCb = ViewBindings.findChildViewById(rootView, id);
      if (payWxCb == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.role;
      // Looked up as an EditText; the layout's view with this id must be one, or the assignment
      // fails at runtime with a ClassCastException.
      EditText role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sellerLt;
      LinearLayout sellerLt = ViewBindings.findChildViewById(rootView, id);
      if (sellerLt == null) {
        break missingId;
      }

      id = R.id.sendCloud;
      RadioButton sendCloud = ViewBindings.findChildViewById(rootView, id);
      if (sendCloud == null) {
        break missingId;
      }

      id = R.id.sendOrdinary;
      RadioButton sendOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (sendOrdinary == null) {
        break missingId;
      }

      id = R.id.sendWayLt;
      LinearLayout sendWayLt = ViewBindings.findChildViewById(rootView, id);
      if (sendWayLt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Same-typed neighbours such as
      // plate, price and publish would compile if swapped and silently bind the wrong views.
      return new ActivityOrderAutoSendToSellBinding((LinearLayout) rootView, cancel, cb, gameLt,
          gameName, icon, illustrate, name, payAliCb, payWayLt, payWxCb, plate, price, publish,
          role, rv, sellerLt, sendCloud, sendOrdinary, sendWayLt);
    }
    // Because id was assigned just before the lookup that failed, this resolves that view's name,
    // in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
