/*
 * Binds the pop_order_more layout: a LinearLayout root holding two TextViews, chat and refund, and
 * a nested LinearLayout, refundLt. Every instance comes from bind, called either directly or after
 * an inflate overload inflates the layout and optionally adds it to a parent. bind returns a
 * binding only when all three views are found, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class PopOrderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView refund;

  @NonNull
  public final LinearLayout refundLt;

  private PopOrderMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView chat,
      @NonNull TextView refund, @NonNull LinearLayout refundLt) {
    this.rootView = rootView;
    this.chat = chat;
    this.refund = refund;
    this.refundLt = refundLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_order_more, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null on this path; the
      // one-argument inflate never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in order chat, refund, refundLt. When refund is absent, id is R.id.refund at the
    // break and refundLt is never looked up.
    missingId: {
      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refundLt;
      LinearLayout refundLt = ViewBindings.findChildViewById(rootView, id);
      if (refundLt == null) {
        break missingId;
      }

      return new PopOrderMoreBinding((LinearLayout) rootView, chat, refund, refundLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
