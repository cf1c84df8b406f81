/*
 * Binds the conversation_item_ongoing_call layout: a LinearLayout root holding a description text
 * view and a join button. Both inflate methods end in bind. bind looks up the two children in
 * order and throws a NullPointerException naming the first one it cannot find. The root is cast
 * when the binding is built.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemOngoingCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  /**
   * Exposed as a Button, so click listeners are set on this field directly once bind succeeds.
   */
  @NonNull
  public final Button joinButton;

  private ConversationItemOngoingCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull Button joinButton) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.joinButton = joinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params stay unresolved until the caller adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below handles attachToParent true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_ongoing_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemOngoingCallBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If joinButton is missing after descTextView was found, id still
    // holds R.id.joinButton and the message names it.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type shows
      // up as ClassCastException here.
      return new ConversationItemOngoingCallBinding((LinearLayout) rootView, descTextView,
          joinButton);
    }
    // Builds the exception text from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
