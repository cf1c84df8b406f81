/*
 * Wraps the conversatioin_ext_example_layout layout: a LinearLayout root with a single Button,
 * found by id in bind and kept in the button field. Both inflate methods end in bind, which throws
 * with the button's resource name if the layout lacks it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversatioinExtExampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private ConversatioinExtExampleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversatioinExtExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversatioinExtExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root. Attaching happens below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversatioin_ext_example_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversatioinExtExampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break leaves id equal to R.id.button, and that is the name
      // the exception reports.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ConversatioinExtExampleLayoutBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
