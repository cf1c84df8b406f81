/*
 * Holds the views of the conversation_item_recall_notification layout: a LinearLayout root and two
 * TextViews, notificationTextView and reeditTextView. Both inflate overloads build the view tree
 * and pass it to bind, which finds each child by id and creates the holder. bind can also wrap a
 * view that already exists. If a child is missing, bind throws rather than return a holder with a
 * null field.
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

public final class ConversationItemRecallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView reeditTextView;

  private ConversationItemRecallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView, @NonNull TextView reeditTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
    this.reeditTextView = reeditTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not parent, is returned. parent still
    // supplies the layout params, and attaching is done by hand on the next lines. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.conversation_item_recall_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and goes to the throw, with id still set to the lookup that failed.
    // For example, if only reeditTextView is absent, the message names reeditTextView.
    missingId: {
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id = R.id.notificationTextView);
      if (notificationTextView == null) {
        break missingId;
      }

      TextView reeditTextView = ViewBindings.findChildViewById(rootView, id = R.id.reeditTextView);
      if (reeditTextView == null) {
        break missingId;
      }

      return new ConversationItemRecallNotificationBinding((LinearLayout) rootView,
          notificationTextView, reeditTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
