/*
 * Gives typed access to the views of the place_an_order_prop_layout layout through final fields
 * filled in bind. Both inflate overloads end in bind, which finds each child by id in a set order.
 * A missing child makes bind throw a NullPointerException naming its id before any binding is
 * built. The root must be a LinearLayout, and bind reuses it as the propLt field.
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
import com.rensalia.wayouji.R;

/**
 * A view binding for the {@code place_an_order_prop_layout.xml} layout.
 *
 * To use this binding, simply inflate the layout as shown in the example below:
 * <pre>
 *   PlaceAnOrderPropLayoutBinding binding = PlaceAnOrderPropLayoutBinding.inflate(layoutInflater);
 * </pre>
 */
public final class PlaceAnOrderPropLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView propArea;

  @NonNull
  public final RoundedImageView propIcon;

  /**
   * Assigned from the root in bind instead of by lookup, so it and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout propLt;

  @NonNull
  public final TextView propName;

  /**
   * An EditText, unlike the TextView fields around it; the view found under R.id.propRole must be
   * an EditText or its subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText propRole;

  @NonNull
  public final TextView propSmallMoney;

  @NonNull
  public final TextView propWay;

  private PlaceAnOrderPropLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryLt, @NonNull TextView gameName, @NonNull TextView propArea,
      @NonNull RoundedImageView propIcon, @NonNull LinearLayout propLt, @NonNull TextView propName,
      @NonNull EditText propRole, @NonNull TextView propSmallMoney, @NonNull TextView propWay) {
    this.rootView = rootView;
    this.deliveryLt = deliveryLt;
    this.gameName = gameName;
    this.propArea = propArea;
    this.propIcon = propIcon;
    this.propLt = propLt;
    this.propName = propName;
    this.propRole = propRole;
    this.propSmallMoney = propSmallMoney;
    this.propWay = propWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAnOrderPropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is then
   * called.
   */
  @NonNull
  public static PlaceAnOrderPropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root for bind. Passing parent still
    // gives that root LayoutParams built from it.
    View root = inflater.inflate(R.layout.place_an_order_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAnOrderPropLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. The first null result breaks out with id naming that view,
    // and the views after it are never searched.
    missingId: {
      id = R.id.deliveryLt;
      LinearLayout deliveryLt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLt == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.propArea;
      TextView propArea = ViewBindings.findChildViewById(rootView, id);
      if (propArea == null) {
        break missingId;
      }

      id = R.id.propIcon;
      RoundedImageView propIcon = ViewBindings.findChildViewById(rootView, id);
      if (propIcon == null) {
        break missingId;
      }

      // The root is used directly because child lookups search only below it. This step cannot
      // trigger the missing-id path, but a non-LinearLayout root throws ClassCastException here.
      LinearLayout propLt = (LinearLayout) rootView;

      id = R.id.propName;
      TextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.propRole;
      EditText propRole = ViewBindings.findChildViewById(rootView, id);
      if (propRole == null) {
        break missingId;
      }

      id = R.id.propSmallMoney;
      TextView propSmallMoney = ViewBindings.findChildViewById(rootView, id);
      if (propSmallMoney == null) {
        break missingId;
      }

      id = R.id.propWay;
      TextView propWay = ViewBindings.findChildViewById(rootView, id);
      if (propWay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and propLt are passed as the same
      // object.
      return new PlaceAnOrderPropLayoutBinding((LinearLayout) rootView, deliveryLt, gameName,
          propArea, propIcon, propLt, propName, propRole, propSmallMoney, propWay);
    }
    // Builds the message from the full resource name of the missing id. For example, a missing
    // propWay gives a name ending in id/propWay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
