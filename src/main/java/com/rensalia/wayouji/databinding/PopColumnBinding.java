/*
 * Inflates or binds the pop_column layout and keeps its LinearLayout root, two Button children,
 * one TextView and a WheelView from the com.contrarywind library. Both inflate overloads call
 * bind, which throws a NullPointerException naming the first missing child and otherwise
 * constructs the binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.rensalia.wayouji.R;

public final class PopColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView type;

  @NonNull
  public final WheelView wheel;

  private PopColumnBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button next, @NonNull TextView type, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.next = next;
    this.type = type;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here always passes false for attaching, because an attaching inflate would return
    // parent instead of the new root.
    View root = inflater.inflate(R.layout.pop_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // Declared as Button; a view with this ID that is not a Button throws ClassCastException on
      // assignment rather than being treated as missing.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wheel;
      // WheelView is a library class, so the layout must use that class or a subclass for this ID.
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new PopColumnBinding((LinearLayout) rootView, cancel, next, type, wheel);
    }
    // Lookups stop at the first absence, so with cancel and wheel both missing the message names
    // cancel only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
