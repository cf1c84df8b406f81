/*
 * Binds the inflated coach card layout to typed fields. inflate builds the view tree, and bind
 * finds six children by id under the CardView root: a TrapezoidImageView and five TextViews. The
 * lookups run in declaration order and stop at the first one that returns null, which becomes a
 * NullPointerException naming that resource, so a returned binding holds all six views. The fields
 * are final and assigned once, and the private constructor leaves inflate and bind as the only
 * ways to get an instance.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.TrapezoidImageView;

public final class ItemSportCoachAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TrapezoidImageView img;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView onLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private ItemSportCoachAdapterBinding(@NonNull CardView rootView,
      @NonNull TrapezoidImageView img, @NonNull TextView introduce, @NonNull TextView onLine,
      @NonNull TextView price, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.img = img;
    this.introduce = introduce;
    this.onLine = onLine;
    this.price = price;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportCoachAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportCoachAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the layout's root to CardView, so the root must have that type. parent is passed
    // only for layout params, and attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_sport_coach_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportCoachAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.img;
      TrapezoidImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      // If the onLine view is absent, id holds R.id.onLine when the break happens, and price,
      // title and userName are never looked up.
      id = R.id.onLine;
      TextView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemSportCoachAdapterBinding((CardView) rootView, img, introduce, onLine, price,
          title, userName);
    }
    // Reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
