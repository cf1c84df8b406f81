/*
 * Binds a dialog message layout made of a single AppCompatTextView, exposed both as the root and
 * as tvMessageMessage. inflate creates the layout and hands the result to bind, which checks for
 * null and casts. No ID lookup happens, because the root is the text view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the AppCompatTextView itself is returned to bind. A parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; @NonNull alone would not prevent it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields share this one view. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;

    return new MessageDialogBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
