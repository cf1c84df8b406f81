/*
 * Wraps the conversation_item_unknown_send layout, whose only view is a TextView used as both root
 * and contentTextView. inflate creates it and passes it to bind, which performs no child lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ConversationItemUnknownSendBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView contentTextView;

  private ConversationItemUnknownSendBinding(@NonNull TextView rootView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemUnknownSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUnknownSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated TextView instead of parent, and parent only supplies
    // layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_unknown_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUnknownSendBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView fails here with ClassCastException.
    TextView contentTextView = (TextView) rootView;

    return new ConversationItemUnknownSendBinding((TextView) rootView, contentTextView);
  }
}
