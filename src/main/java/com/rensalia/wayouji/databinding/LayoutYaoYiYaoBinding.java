/*
 * Binds a layout made of one TextView, which serves both as the root and as
 * communityActivityOnlyTv. inflate builds the layout and passes the result to bind. bind only
 * null-checks and casts the view, with no ID lookup.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class LayoutYaoYiYaoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView communityActivityOnlyTv;

  private LayoutYaoYiYaoBinding(@NonNull TextView rootView,
      @NonNull TextView communityActivityOnlyTv) {
    this.rootView = rootView;
    this.communityActivityOnlyTv = communityActivityOnlyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYaoYiYaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYaoYiYaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView, not the parent, is what bind receives. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_yao_yi_yao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYaoYiYaoBinding bind(@NonNull View rootView) {
    // Fails immediately with the message rootView on null, because @NonNull is only an annotation
    // and does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored as root and as the text field; a non-TextView root throws
    // ClassCastException here.
    TextView communityActivityOnlyTv = (TextView) rootView;

    return new LayoutYaoYiYaoBinding((TextView) rootView, communityActivityOnlyTv);
  }
}
