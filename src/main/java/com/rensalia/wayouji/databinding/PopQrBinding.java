/*
 * Wraps the pop_qr layout so callers reach its single ImageView through a typed field instead of a
 * lookup. Either inflate overload builds the layout and passes the new root to bind. bind finds
 * the child with id code, or throws an exception that names that id when it is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView code;

  /**
   * Private, so instances come only from bind, which has already checked that code is not null.
   */
  private PopQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView code) {
    this.rootView = rootView;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than parent, and bind needs
    // that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      return new PopQrBinding((LinearLayout) rootView, code);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
