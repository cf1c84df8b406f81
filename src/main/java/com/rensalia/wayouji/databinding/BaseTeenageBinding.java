/*
 * Wraps the base_teenage layout, whose binding carries only its RelativeLayout root and no child
 * views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class BaseTeenageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BaseTeenageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTeenageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTeenageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_teenage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTeenageBinding bind(@NonNull View rootView) {
    // bind has nothing else to check, so this explicit test is the only guard. A null view throws
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseTeenageBinding((RelativeLayout) rootView);
  }
}
