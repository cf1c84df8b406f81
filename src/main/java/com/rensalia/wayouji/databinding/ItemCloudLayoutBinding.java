/*
 * Binds the item_cloud_layout layout, whose root is a CardView, to three text views and a
 * Chronometer. inflate creates the tree, attaches it to parent only when asked, and calls bind.
 * bind resolves buyer, complete, goods and time in that order and builds the holder only when all
 * four are present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemCloudLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyer;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView goods;

  /**
   * Typed as Chronometer, so the view with id time must be a Chronometer or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Chronometer time;

  private ItemCloudLayoutBinding(@NonNull CardView rootView, @NonNull TextView buyer,
      @NonNull TextView complete, @NonNull TextView goods, @NonNull Chronometer time) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.complete = complete;
    this.goods = goods;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cloud_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id. For example, if goods is absent, id stays at goods and
    // time is never searched.
    missingId: {
      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemCloudLayoutBinding((CardView) rootView, buyer, complete, goods, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
