/*
 * Wraps the conversation_item_unknown_receive layout, a single TextView that is both the root and
 * contentTextView. inflate builds it and passes it to bind, which checks for null and casts,
 * without any id lookups.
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

public final class ConversationItemUnknownReceiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final TextView contentTextView;

  private ConversationItemUnknownReceiveBinding(@NonNull TextView rootView,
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
  public static ConversationItemUnknownReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUnknownReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the TextView itself is returned rather than parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_unknown_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUnknownReceiveBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this check stops a null root from yielding a holder
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView contentTextView = (TextView) rootView;

    return new ConversationItemUnknownReceiveBinding((TextView) rootView, contentTextView);
  }
}
