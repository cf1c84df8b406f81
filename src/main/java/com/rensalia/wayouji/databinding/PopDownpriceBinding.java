/*
 * Binds the pop_downprice layout: a LinearLayout root containing an ImageView clear, an EditText
 * name and a TextView number. Both inflate overloads end in bind, which may also wrap an existing
 * tree. bind resolves the three ids in order and constructs the binding only when all are present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopDownpriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView number;

  private PopDownpriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText name, @NonNull TextView number) {
    this.rootView = rootView;
    this.clear = clear;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownpriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params have no container to
    // be resolved against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_downprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownpriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.name;
      // name is typed as EditText, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new PopDownpriceBinding((LinearLayout) rootView, clear, name, number);
    }
    // id holds whichever of clear, name or number failed first; with both clear and number absent,
    // the message names clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
