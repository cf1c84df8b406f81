/*
 * Binds the activity_entrust_to_delegate layout. inflate builds the tree, bind walks eighteen ids
 * in declaration order, and the constructor runs only after every lookup has returned a view.
 * Callers then reach each child through a public final field and the LinearLayout root through
 * getRoot. Compared with the client layout binding, it has num, price, send and title and lacks
 * agree, pay and refuse. A missing id, or a root of another type, aborts binding with an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * Fields are assigned once in the constructor and never reassigned, so a binding stays tied to one
 * inflated tree, and re-inflating needs a new instance.
 */
public final class ActivityEntrustToDelegateBinding implements ViewBinding {
  /**
   * The root is stored apart from the child fields because the ViewBinding interface requires
   * getRoot, and bind has already cast it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLt;

  @NonNull
  public final RelativeLayout bottomLt;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameRole;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderEndTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStartTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMoney;

  /**
   * Parameter order follows bind's lookup order, alphabetical by id name with the root first; keep
   * both in step when a view is added.
   */
  private ActivityEntrustToDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLt, @NonNull RelativeLayout bottomLt, @NonNull TextView gameArea,
      @NonNull TextView gameName, @NonNull TextView gameRole, @NonNull RoundedImageView icon,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView orderEndTime,
      @NonNull TextView orderId, @NonNull TextView orderNum, @NonNull TextView orderPrice,
      @NonNull TextView orderStartTime, @NonNull TextView price, @NonNull RecyclerView rv,
      @NonNull TextView send, @NonNull TextView title, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.actionLt = actionLt;
    this.bottomLt = bottomLt;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.gameRole = gameRole;
    this.icon = icon;
    this.name = name;
    this.num = num;
    this.orderEndTime = orderEndTime;
    this.orderId = orderId;
    this.orderNum = orderNum;
    this.orderPrice = orderPrice;
    this.orderStartTime = orderStartTime;
    this.price = price;
    this.rv = rv;
    this.send = send;
    this.title = title;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustToDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustToDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout root, which bind needs,
    // instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_entrust_to_delegate, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustToDelegateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The labeled block gives all eighteen checks one exit path: a failed lookup jumps past the
    // block to the error code with id still holding the failing id, while success returns from
    // inside it. Example: for a layout without R.id.send, actionLt through rv are found, the block
    // breaks with id set to R.id.send, and title and totalMoney are never searched.
    missingId: {
      id = R.id.actionLt;
      LinearLayout actionLt = ViewBindings.findChildViewById(rootView, id);
      if (actionLt == null) {
        break missingId;
      }

      id = R.id.bottomLt;
      RelativeLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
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

      id = R.id.gameRole;
      TextView gameRole = ViewBindings.findChildViewById(rootView, id);
      if (gameRole == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.orderEndTime;
      TextView orderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (orderEndTime == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderStartTime;
      TextView orderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (orderStartTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEntrustToDelegateBinding((LinearLayout) rootView, actionLt, bottomLt,
          gameArea, gameName, gameRole, icon, name, num, orderEndTime, orderId, orderNum, orderPrice,
          orderStartTime, price, rv, send, title, totalMoney);
    }
    // Converting the int id to its resource name makes the message readable, for example ending in
    // ":id/send" rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
