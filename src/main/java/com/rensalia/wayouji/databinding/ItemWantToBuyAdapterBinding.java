/*
 * Binds the item_want_to_buy_adapter layout, whose root is a CardView, to ten typed child
 * references: one RoundedImageView, eight TextViews and one LinearLayout. Instances come from
 * inflate, which inflates the layout and hands its root to bind, or from bind called on an already
 * inflated view. bind looks up each child in field order and throws if any is absent, so a
 * returned binding has no null child fields.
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

public final class ItemWantToBuyAdapterBinding implements ViewBinding {
  /**
   * Private and typed as CardView; getRoot returns it so that the card itself can be added to a
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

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

  /**
   * Only bind calls this, after checking every view, so it stores the arguments without checks.
   */
  private ItemWantToBuyAdapterBinding(@NonNull CardView rootView, @NonNull RoundedImageView img,
      @NonNull TextView orderState, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView wtbArea, @NonNull TextView wtbNum,
      @NonNull TextView wtbReward, @NonNull LinearLayout wtbRewardLt,
      @NonNull TextView wtbWay) {
    this.rootView = rootView;
    this.img = img;
    this.orderState = orderState;
    this.price = price;
    this.time = time;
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
  public static ItemWantToBuyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantToBuyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated card comes back rather than the parent; the parent is
    // still passed so that the card gets layout params built for that container.
    View root = inflater.inflate(R.layout.item_want_to_buy_adapter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; adding by hand
    // keeps bind working on the card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantToBuyAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: if img, orderState and price exist but time does not, id ends as R.id.time, the six
    // later lookups are skipped, and the thrown message names time.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // The cast needs the layout root to be a CardView; otherwise ClassCastException is thrown
      // even though all ten children were found.
      return new ItemWantToBuyAdapterBinding((CardView) rootView, img, orderState, price, time,
          title, wtbArea, wtbNum, wtbReward, wtbRewardLt, wtbWay);
    }
    // id still holds the last ID tried, which is the missing one, so its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
