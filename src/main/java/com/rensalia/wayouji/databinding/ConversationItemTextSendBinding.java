/*
 * Holds the views of the conversation_item_text_send layout: a LinearLayout root holding
 * contentTextView and refTextView. inflate creates the tree and hands it to bind, which finds both
 * children by id. A missing child aborts bind with a NullPointerException naming it.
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

public final class ConversationItemTextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView refTextView;

  private ConversationItemTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView refTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.refTextView = refTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back rather than parent because attachToRoot is false, and parent
    // only sets layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.conversation_item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTextSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set to it. If only refTextView is missing,
    // the message names refTextView.
    missingId: {
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id = R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      TextView refTextView = ViewBindings.findChildViewById(rootView, id = R.id.refTextView);
      if (refTextView == null) {
        break missingId;
      }

      return new ConversationItemTextSendBinding((LinearLayout) rootView, contentTextView,
          refTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
