/*
 * Inflates or binds the pop_cloud_close layout and exposes its LinearLayout root plus two required
 * TextView children, cancel and confirm. The inflate overloads delegate to bind, which checks the
 * tree and is the only caller of the private constructor.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopCloudCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private PopCloudCloseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloudCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloudCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cloud_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloudCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException even when both children exist.
      return new PopCloudCloseBinding((LinearLayout) rootView, cancel, confirm);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form, so a tree
    // lacking confirm yields a message ending in id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
