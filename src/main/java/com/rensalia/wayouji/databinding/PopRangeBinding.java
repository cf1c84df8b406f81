/*
 * Binds the pop_range layout, exposing two TextViews and one EditText by their ids under a
 * LinearLayout root. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and then call bind. bind either returns a binding with every field filled
 * or throws a NullPointerException naming the first missing id.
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

import com.rensalia.wayouji.R;

public final class PopRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final EditText price;

  private PopRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView maxPrice,
      @NonNull TextView minPrice, @NonNull EditText price) {
    this.rootView = rootView;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_range, parent, false);
    // A true attachToParent with a null parent fails at addView, so this case needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maxPrice;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minPrice;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.price;
      // The EditText type is applied as a cast here, so a view with id price that is not an
      // EditText fails with ClassCastException rather than the missing-id exception.
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PopRangeBinding((LinearLayout) rootView, maxPrice, minPrice, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
