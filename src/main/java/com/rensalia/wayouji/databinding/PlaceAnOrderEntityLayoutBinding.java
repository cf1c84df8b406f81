/*
 * Binds the views of the place_an_order_entity_layout layout to final fields. inflate creates the
 * tree and hands it to bind, which can also be called on its own. bind looks up each required
 * child in order and returns the binding only when none is missing. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * A view binding for the {@code place_an_order_entity_layout.xml} layout.
 *
 * To use this binding, simply inflate the layout as shown in the example below:
 * <pre>
 *   PlaceAnOrderEntityLayoutBinding binding = PlaceAnOrderEntityLayoutBinding.inflate(layoutInflater);
 * </pre>
 */
public final class PlaceAnOrderEntityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLt;

  @NonNull
  public final TextView entityAddress;

  @NonNull
  public final TextView entityBuyWay;

  @NonNull
  public final RoundedImageView entityIcon;

  @NonNull
  public final TextView entityIntroduce;

  /**
   * Set to the root view rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout entityLt;

  @NonNull
  public final TextView entitySmallMoney;

  @NonNull
  public final TextView entityTitle;

  private PlaceAnOrderEntityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLt, @NonNull TextView entityAddress,
      @NonNull TextView entityBuyWay, @NonNull RoundedImageView entityIcon,
      @NonNull TextView entityIntroduce, @NonNull LinearLayout entityLt,
      @NonNull TextView entitySmallMoney, @NonNull TextView entityTitle) {
    this.rootView = rootView;
    this.addressLt = addressLt;
    this.entityAddress = entityAddress;
    this.entityBuyWay = entityBuyWay;
    this.entityIcon = entityIcon;
    this.entityIntroduce = entityIntroduce;
    this.entityLt = entityLt;
    this.entitySmallMoney = entitySmallMoney;
    this.entityTitle = entityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAnOrderEntityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static PlaceAnOrderEntityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the layout's root is what comes back and reaches bind. The
    // parent argument only supplies LayoutParams.
    View root = inflater.inflate(R.layout.place_an_order_entity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAnOrderEntityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup with id set to that view's id. For
    // example, a missing entityIcon stops the search before entityIntroduce is checked.
    missingId: {
      id = R.id.addressLt;
      LinearLayout addressLt = ViewBindings.findChildViewById(rootView, id);
      if (addressLt == null) {
        break missingId;
      }

      id = R.id.entityAddress;
      TextView entityAddress = ViewBindings.findChildViewById(rootView, id);
      if (entityAddress == null) {
        break missingId;
      }

      id = R.id.entityBuyWay;
      TextView entityBuyWay = ViewBindings.findChildViewById(rootView, id);
      if (entityBuyWay == null) {
        break missingId;
      }

      id = R.id.entityIcon;
      RoundedImageView entityIcon = ViewBindings.findChildViewById(rootView, id);
      if (entityIcon == null) {
        break missingId;
      }

      id = R.id.entityIntroduce;
      TextView entityIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (entityIntroduce == null) {
        break missingId;
      }

      // Child lookups never match the root itself, so entityLt is the root cast directly. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout entityLt = (LinearLayout) rootView;

      id = R.id.entitySmallMoney;
      TextView entitySmallMoney = ViewBindings.findChildViewById(rootView, id);
      if (entitySmallMoney == null) {
        break missingId;
      }

      id = R.id.entityTitle;
      TextView entityTitle = ViewBindings.findChildViewById(rootView, id);
      if (entityTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded, which is why every field can be declared
      // non-null.
      return new PlaceAnOrderEntityLayoutBinding((LinearLayout) rootView, addressLt, entityAddress,
          entityBuyWay, entityIcon, entityIntroduce, entityLt, entitySmallMoney, entityTitle);
    }
    // Turns the stored id into its full resource name for the message; an id unknown to the
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
