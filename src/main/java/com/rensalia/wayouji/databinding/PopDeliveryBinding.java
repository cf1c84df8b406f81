/*
 * Binds the pop_delivery layout: a LinearLayout root, a RadioGroup rgWay, two RadioButtons rbCloud
 * and rbOrdinary, and a TextView title. inflate builds the tree and hands it to bind. bind looks
 * up all four children before constructing the binding, so callers get either a complete set of
 * views or an exception naming the first id it could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCloud;

  @NonNull
  public final RadioButton rbOrdinary;

  @NonNull
  public final RadioGroup rgWay;

  @NonNull
  public final TextView title;

  private PopDeliveryBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCloud,
      @NonNull RadioButton rbOrdinary, @NonNull RadioGroup rgWay, @NonNull TextView title) {
    this.rootView = rootView;
    this.rbCloud = rbCloud;
    this.rbOrdinary = rbOrdinary;
    this.rgWay = rgWay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    missingId: {
      id = R.id.rbCloud;
      // Both buttons are searched for under rootView rather than under rgWay. They are matched by
      // id alone, and bind does not check that they sit inside the group.
      RadioButton rbCloud = ViewBindings.findChildViewById(rootView, id);
      if (rbCloud == null) {
        break missingId;
      }

      id = R.id.rbOrdinary;
      RadioButton rbOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdinary == null) {
        break missingId;
      }

      id = R.id.rgWay;
      RadioGroup rgWay = ViewBindings.findChildViewById(rootView, id);
      if (rgWay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, only after all four lookups have succeeded.
      return new PopDeliveryBinding((LinearLayout) rootView, rbCloud, rbOrdinary, rgWay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
