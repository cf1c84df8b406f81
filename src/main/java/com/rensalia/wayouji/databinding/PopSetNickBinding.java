/*
 * Wraps the pop_set_nick layout, exposing an ImageView, an EditText and a TextView that sit under
 * a LinearLayout root. Either inflate overload creates the tree and calls bind, which finds the
 * three children by id and builds the binding, or throws a NullPointerException naming the first
 * id it could not find.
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

public final class PopSetNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView number;

  /**
   * Stores references only; bind has already checked that none of them is null.
   */
  private PopSetNickBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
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
  public static PopSetNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used only for layout attributes during inflation; attaching happens
   * afterwards through parent.addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopSetNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_set_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetNickBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // A break anywhere in this block leaves id on the view that was missing, e.g. R.id.name when
    // clear exists but name does not.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new PopSetNickBinding((LinearLayout) rootView, clear, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
