/*
 * Wraps the fragment_assistance layout with only its FrameLayout root and no id lookups; both
 * inflate overloads end in bind, which rejects a null view and casts it.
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

public final class FragmentAssistanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAssistanceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent, while the parent
    // still supplies layout params; attachToParent true with no parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding with a null root, so the null case is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAssistanceBinding((FrameLayout) rootView);
  }
}
