/*
 * Binds the conversation_item_notification_red_envelope layout: a LinearLayout root and one
 * message text view. Both inflate methods pass the inflated view to bind. bind looks up the text
 * view by ID, throws a NullPointerException naming it if it is absent, and otherwise stores the
 * root twice, as the private rootView and as rootLl.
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

public final class ConversationItemNotificationRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.notification_msg_tv. The field name is the camel-case form of that
   * underscore ID.
   */
  @NonNull
  public final TextView notificationMsgTv;

  /**
   * Same object as getRoot, cast from the root instead of being found by ID.
   */
  @NonNull
  public final LinearLayout rootLl;

  private ConversationItemNotificationRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMsgTv, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.notificationMsgTv = notificationMsgTv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationRedEnvelopeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationRedEnvelopeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_notification_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationRedEnvelopeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_msg_tv;
      TextView notificationMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, not with the
      // missing-view message.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new ConversationItemNotificationRedEnvelopeBinding((LinearLayout) rootView,
          notificationMsgTv, rootLl);
    }
    // getResourceName turns R.id.notification_msg_tv back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
