/*
 * Binds the account center layout, a LinearLayout root with a single logOff TextView. inflate
 * builds the layout and delegates to bind, or bind can be used alone on an existing tree; bind
 * throws if the logOff view is absent.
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

import com.rensalia.wayouji.R;

public final class ActivityAccountCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logOff;

  private ActivityAccountCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView logOff) {
    this.rootView = rootView;
    this.logOff = logOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, and
    // attaching is then done by hand only when requested.
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logOff;
      TextView logOff = ViewBindings.findChildViewById(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityAccountCenterBinding((LinearLayout) rootView, logOff);
    }
    // Reached only via break, so id is R.id.logOff and the message names that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
