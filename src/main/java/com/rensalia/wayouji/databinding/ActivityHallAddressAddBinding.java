/*
 * Holds typed references to the four EditText fields of the activity_hall_address_add layout:
 * address, name, phone and region. inflate builds the layout and passes its root to bind, which
 * finds each field by ID and either returns a filled instance or throws naming the first missing
 * ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates these EditTexts and sets no text or listeners on them.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText region;

  private ActivityHallAddressAddBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText region) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.phone = phone;
    this.region = region;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root rather than parent;
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hall_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallAddressAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups go address, name, phone, region and stop at the first null, so only that ID
      // appears in the error.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.region;
      EditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityHallAddressAddBinding((LinearLayout) rootView, address, name, phone,
          region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
