/*
 * Inflates or wraps the share_one_item_send view and binds only its root. bind casts the root to
 * LinearLayout and keeps it as both the private root and the public parentLt field. inflate
 * creates the view from that layout, attaches it only when attachToParent is true, and then calls
 * bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ShareOneItemSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLt;

  private ShareOneItemSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLt) {
    this.rootView = rootView;
    this.parentLt = parentLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOneItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOneItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set the root's layout params without adding
    // it. addView then attaches it once, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.share_one_item_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOneItemSendBinding bind(@NonNull View rootView) {
    // Guards the null case, which the cast below would otherwise pass through silently, since
    // casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the bound view, so parentLt and getRoot share
    // one object.
    LinearLayout parentLt = (LinearLayout) rootView;

    return new ShareOneItemSendBinding((LinearLayout) rootView, parentLt);
  }
}
