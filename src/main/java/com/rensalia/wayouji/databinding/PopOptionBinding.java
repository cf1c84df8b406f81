/*
 * Binds the pop_option layout: a LinearLayout root holding two TextViews, back and next, and a
 * WheelView from the com.contrarywind library, wheel. Both inflate overloads end in bind, which
 * looks up the three ids in turn and returns a binding only when every one is present. The fields
 * are final and public, so callers read the views directly once the binding exists.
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

public final class PopOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final WheelView wheel;

  private PopOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView next, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.back = back;
    this.next = next;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run back, next, wheel. If next is missing, the block is left before wheel is
    // checked, so id is R.id.next and the message names next even if wheel is absent too.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed in must itself be a
      // LinearLayout.
      return new PopOptionBinding((LinearLayout) rootView, back, next, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
