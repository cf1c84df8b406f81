/*
 * Inflates or binds the pop_cloud_send layout, whose root is an AndroidX CardView, and keeps
 * references to five required children. bind checks the children in order and throws on the first
 * absent one. Otherwise it casts the root and builds the binding through the private constructor.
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

import com.rensalia.wayouji.R;

public final class PopCloudSendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView goods;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout parentLt;

  @NonNull
  public final TextView sendGoods;

  @NonNull
  public final TextView shut;

  private PopCloudSendBinding(@NonNull CardView rootView, @NonNull TextView goods,
      @NonNull TextView orderNo, @NonNull LinearLayout parentLt, @NonNull TextView sendGoods,
      @NonNull TextView shut) {
    this.rootView = rootView;
    this.goods = goods;
    this.orderNo = orderNo;
    this.parentLt = parentLt;
    this.sendGoods = sendGoods;
    this.shut = shut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloudSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloudSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and, when asked, added to parent by addView, so the tree
    // passed to bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.pop_cloud_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloudSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.parentLt;
      LinearLayout parentLt = ViewBindings.findChildViewById(rootView, id);
      if (parentLt == null) {
        break missingId;
      }

      id = R.id.sendGoods;
      TextView sendGoods = ViewBindings.findChildViewById(rootView, id);
      if (sendGoods == null) {
        break missingId;
      }

      id = R.id.shut;
      TextView shut = ViewBindings.findChildViewById(rootView, id);
      if (shut == null) {
        break missingId;
      }

      // The unchecked cast to CardView means this binding fails with ClassCastException if the
      // layout root is changed to another container, even with all five children present.
      return new PopCloudSendBinding((CardView) rootView, goods, orderNo, parentLt, sendGoods,
          shut);
    }
    // The thrown exception is a NullPointerException carrying the resource name, for example one
    // ending in id/orderNo when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
