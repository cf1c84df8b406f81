/*
 * Binds the log-off request layout, a LinearLayout root with an apply TextView and a CheckBox,
 * either by inflating it or from an existing view. bind checks apply before cb and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityAccountLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final CheckBox cb;

  private ActivityAccountLogOffBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.apply = apply;
    this.cb = cb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_log_off, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating with attachToRoot false, so that the inflated root, not
      // the parent, goes to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cb;
      // Checked second, so it is reported only when apply was found.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Only reached when both views exist; rootView must be a LinearLayout or the cast throws.
      return new ActivityAccountLogOffBinding((LinearLayout) rootView, apply, cb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
