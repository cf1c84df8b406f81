/*
 * Binds the layout_expand_text layout, a LinearLayout root holding two required TextViews,
 * contentText and textState. inflate builds the view and passes its root to bind. bind returns the
 * binding only when both children are found, and otherwise throws an exception naming the missing
 * ID.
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

public final class LayoutExpandTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textState;

  private LayoutExpandTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a true attachToParent below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: if contentText is found but textState is not, id holds R.id.textState when the
    // block exits, and the message names textState.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutExpandTextBinding((LinearLayout) rootView, contentText, textState);
    }
    // getResourceName converts the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
