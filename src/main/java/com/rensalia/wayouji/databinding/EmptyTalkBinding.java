/*
 * Wraps the empty_talk layout and exposes only its LinearLayout root: inflate builds it detached,
 * adds it to a parent on request, and passes it to bind, which has no child views to look up.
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

public final class EmptyTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTalkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTalkBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so this check is the only guard
    // and rejects a null root immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTalkBinding((LinearLayout) rootView);
  }
}
