/*
 * Binds pop_base_option, a LinearLayout root with two TextViews, cancel and confirm, and a
 * WheelView from the com.contrarywind.view library, exposed as wheel. inflate builds the tree and
 * calls bind. bind finds cancel, confirm and wheel in that order and either builds the binding or
 * throws, naming the first absent ID.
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

/**
 * A view binding class for the layout file {@code pop_base_option.xml}.
 */
public final class PopBaseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as com.contrarywind.view.WheelView, so the layout must declare that class, or a
   * subclass, at R.id.wheel.
   */
  @NonNull
  public final WheelView wheel;

  private PopBaseOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static PopBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. When attachToParent is true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_base_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaseOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If cancel and confirm are found but wheel is not, id equals R.id.wheel at the break, and the
    // exception message ends in id/wheel.
    missingId: {
      id = R.id.cancel;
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

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new PopBaseOptionBinding((LinearLayout) rootView, cancel, confirm, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
