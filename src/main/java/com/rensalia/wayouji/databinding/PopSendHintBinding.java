/*
 * Holds typed references to the five views of the pop_send_hint layout under a LinearLayout root:
 * a LinearLayout, an ImageView and three TextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves each id in turn and
 * either constructs the binding or throws a NullPointerException naming the first view it could
 * not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopSendHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * Private, and every argument has been checked by bind first, so all five public fields are
   * non-null and never change.
   */
  private PopSendHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLt,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView next,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.cancel = cancel;
    this.close = close;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of parent; if parent were returned,
    // bind would look for the ids from the wrong view.
    View root = inflater.inflate(R.layout.pop_send_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottomLt, cancel, close, next, title. If next and title were both missing, id
    // would be R.id.next at the break, so only next is reported.
    missingId: {
      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopSendHintBinding((LinearLayout) rootView, bottomLt, cancel, close, next, title);
    }
    // Resource name of the first missing id, as set by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
