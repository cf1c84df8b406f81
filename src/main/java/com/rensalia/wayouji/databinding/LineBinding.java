/*
 * Binds a layout whose only view is its root, exposed both through getRoot and as line. bind
 * accepts any View, so it performs no cast and no ID lookup.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class LineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the line itself. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; nothing else can fail in this bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // line and the root are the same object, so a change made through either affects the one view.
    View line = rootView;

    return new LineBinding(rootView, line);
  }
}
