/*
 * Holds the views of the conversation_item_rich_notification_data_item layout: a LinearLayout root
 * with a title TextView and a description TextView. inflate builds the tree and passes it to bind.
 * bind finds both text views by id and throws if either is absent, so both fields of a returned
 * holder are set.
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

public final class ConversationItemRichNotificationDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemRichNotificationDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root rather than parent, and parent
    // only supplies layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_rich_notification_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // descTextView is checked before titleTextView, so if both are absent the exception names
    // descTextView. A root that is not a LinearLayout fails at the cast on return instead.
    missingId: {
      TextView descTextView = ViewBindings.findChildViewById(rootView, id = R.id.descTextView);
      if (descTextView == null) {
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemRichNotificationDataItemBinding((LinearLayout) rootView,
          descTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
