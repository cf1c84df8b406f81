/*
 * Binds the include_total layout, rooted in a LinearLayout, and exposes its totalMoney TextView.
 * bind looks the TextView up among the root's children and either returns a binding or throws a
 * NullPointerException naming the missing ID.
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

public final class IncludeTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalMoney;

  private IncludeTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root, which bind casts; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_total, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.totalMoney;
      // A view with this ID but of another type throws ClassCastException here rather than giving
      // the missing-view message.
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeTotalBinding((LinearLayout) rootView, totalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
