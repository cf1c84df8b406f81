/*
 * Binds the activity_link layout, whose root LinearLayout is also exposed as the public field
 * parentLt. No child views are looked up, so bind only null-checks and casts the root.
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

public final class ActivityLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLt;

  private ActivityLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLt) {
    this.rootView = rootView;
    this.parentLt = parentLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBinding bind(@NonNull View rootView) {
    // With no child lookups to reject a null root, this check keeps the binding from holding null
    // in both getRoot and parentLt.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parentLt is the root view itself, not a child, so getRoot() and parentLt return the same
    // object. Changes made through either affect the same layout.
    LinearLayout parentLt = (LinearLayout) rootView;

    return new ActivityLinkBinding((LinearLayout) rootView, parentLt);
  }
}
