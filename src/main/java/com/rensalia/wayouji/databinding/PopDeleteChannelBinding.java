/*
 * Binds the pop_delete_channel layout: a LinearLayout root holding the TextViews cancel, content
 * and delete. Both inflate methods end in bind, and bind can also wrap an existing tree. Each id
 * is resolved before the private constructor runs, so a returned binding never carries a null
 * view, and a missing one is reported by an exception that names it.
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

public final class PopDeleteChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  private PopDeleteChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView delete) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, so those params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_delete_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    // Lookups run cancel, then content, then delete. If content and delete are both absent, id
    // still holds R.id.content at the break, so only content is named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new PopDeleteChannelBinding((LinearLayout) rootView, cancel, content, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
