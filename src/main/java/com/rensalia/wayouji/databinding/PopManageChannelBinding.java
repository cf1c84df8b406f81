/*
 * Binds the pop_manage_channel layout: a RelativeLayout root with four TextViews named cancel,
 * channel, delete and type. Callers reach bind either directly with an inflated view or through
 * the inflate overloads. bind returns a binding only once all four lookups succeed. Because the
 * root is a RelativeLayout, getRoot returns that type and bind casts the root view to it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopManageChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView type;

  private PopManageChannelBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView channel, @NonNull TextView delete, @NonNull TextView type) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.channel = channel;
    this.delete = delete;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopManageChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopManageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by hand below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_manage_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopManageChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go cancel, channel, delete, type, and only the first missing one is reported: if
    // both delete and type are absent, id stops at R.id.delete and the message names delete alone.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new PopManageChannelBinding((RelativeLayout) rootView, cancel, channel, delete, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
