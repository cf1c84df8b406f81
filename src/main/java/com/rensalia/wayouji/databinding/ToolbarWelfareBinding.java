/*
 * Binds a Toolbar layout with add and address icons, a friends-count text and a title. inflate
 * builds R.layout.toolbar_welfare and passes the root to bind, which checks the children in order
 * and constructs the instance. Here the Toolbar root is exposed under the field name bar, and it
 * is the same object getRoot returns.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarWelfareBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final TextView friendsCountMessageTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private ToolbarWelfareBinding(@NonNull Toolbar rootView, @NonNull ImageView addIv,
      @NonNull ImageView addressIv, @NonNull Toolbar bar,
      @NonNull TextView friendsCountMessageTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addressIv = addressIv;
    this.bar = bar;
    this.friendsCountMessageTv = friendsCountMessageTv;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root comes back. The parent is used only to derive its
    // layout params.
    View root = inflater.inflate(R.layout.toolbar_welfare, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWelfareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the exception below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.address_iv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing add_iv or address_iv is reported first, while a
      // non-Toolbar root raises ClassCastException before friends_count_message_tv or title is
      // checked.
      Toolbar bar = (Toolbar) rootView;

      id = R.id.friends_count_message_tv;
      TextView friendsCountMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountMessageTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWelfareBinding((Toolbar) rootView, addIv, addressIv, bar,
          friendsCountMessageTv, title);
    }
    // Example: if add_iv, address_iv and friends_count_message_tv exist but title is absent, id
    // holds R.id.title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
