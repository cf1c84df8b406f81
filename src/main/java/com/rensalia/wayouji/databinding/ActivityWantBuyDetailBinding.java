/*
 * Wraps the activity_want_buy_detail layout. It reads no child views, so it holds only the root
 * LinearLayout; inflate parses the layout and bind wraps its root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ActivityWantBuyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWantBuyDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_want_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantBuyDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard. Casting null would
    // succeed without error, so without this check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWantBuyDetailBinding((LinearLayout) rootView);
  }
}
