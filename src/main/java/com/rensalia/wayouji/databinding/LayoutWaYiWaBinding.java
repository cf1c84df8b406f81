/*
 * Binds a layout that consists of a single TextView, exposing it both as the root and as
 * communityActivityWaOnlyTv. inflate creates the layout and passes its root to bind. bind needs no
 * ID lookup, because the root itself is the only view.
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

public final class LayoutWaYiWaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView communityActivityWaOnlyTv;

  private LayoutWaYiWaBinding(@NonNull TextView rootView,
      @NonNull TextView communityActivityWaOnlyTv) {
    this.rootView = rootView;
    this.communityActivityWaOnlyTv = communityActivityWaOnlyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaYiWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaYiWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_wa_yi_wa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaYiWaBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here with the message rootView, since the
    // @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing to the same TextView; a root of any other type throws
    // ClassCastException on this cast.
    TextView communityActivityWaOnlyTv = (TextView) rootView;

    return new LayoutWaYiWaBinding((TextView) rootView, communityActivityWaOnlyTv);
  }
}
