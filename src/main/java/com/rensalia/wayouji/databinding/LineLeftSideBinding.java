/*
 * Binds a layout whose single root view is also published as line. inflate creates it and calls
 * bind, which keeps the view as it is, without any type check or child lookup. A null argument is
 * the only failure bind raises itself.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class LineLeftSideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineLeftSideBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineLeftSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineLeftSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the line view itself rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.line_left_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineLeftSideBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView, because @NonNull is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and line are the same view object.
    View line = rootView;

    return new LineLeftSideBinding(rootView, line);
  }
}
