/*
 * Inflates the conversation_item_notification layout and binds its single text view, with a
 * LinearLayout as root. Both inflate methods end in bind, which requires notificationTextView to
 * be present and otherwise throws a NullPointerException naming the missing ID.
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

public final class ConversationItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  private ConversationItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception message can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A different root type fails with
      // ClassCastException, not with the missing-view message.
      return new ConversationItemNotificationBinding((LinearLayout) rootView, notificationTextView);
    }
    // getResourceName converts the integer ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
