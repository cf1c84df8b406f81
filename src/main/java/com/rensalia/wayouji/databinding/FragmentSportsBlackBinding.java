/*
 * Binds the fragment_sports_black layout, whose only exposed view is its FrameLayout root; no
 * child views are looked up. The inflate overloads delegate to bind, which only checks and casts
 * the root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class FragmentSportsBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSportsBlackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBlackBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. A
    // root of another type instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSportsBlackBinding((FrameLayout) rootView);
  }
}
