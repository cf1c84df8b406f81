/*
 * Binds a layout consisting solely of its root view, which is exposed as both the root and the
 * line field. bind takes any View without casting or searching by ID, so only a null argument
 * makes it fail.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class LineInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineInformationBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the line view itself; when attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.line_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineInformationBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null, since the @NonNull annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root; both fields refer to one view.
    View line = rootView;

    return new LineInformationBinding(rootView, line);
  }
}
