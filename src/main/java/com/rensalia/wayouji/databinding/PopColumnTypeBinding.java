/*
 * Inflates or binds the pop_column_type layout, holding its LinearLayout root, two TextView
 * children and a WheelView. bind checks all three by ID and is the only route to the private
 * constructor, which both inflate overloads reach through it.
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

import com.contrarywind.view.WheelView;
import com.rensalia.wayouji.R;

public final class PopColumnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView wheel;

  private PopColumnTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopColumnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without a parent and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopColumnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_column_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopColumnTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // R.id.cancel is the same app-wide ID that pop_column uses for a Button. Here the view is
      // cast to TextView, which a Button also satisfies since Button extends TextView.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only when cancel, confirm and wheel were all found. The root cast assumes the
      // layout's top view is a LinearLayout.
      return new PopColumnTypeBinding((LinearLayout) rootView, cancel, confirm, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
