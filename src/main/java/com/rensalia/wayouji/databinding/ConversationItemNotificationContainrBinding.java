/*
 * Binds the conversation_item_notification_containr layout, whose top-level view is a
 * MessageItemView that holds a checkbox, a content ViewStub and time text. Both inflate methods
 * end in bind. bind looks up three children by ID and throws a NullPointerException naming the
 * first missing one. No separate content frame is looked up: the root itself is stored as
 * contentFrameLayout, so that field, rootView and getRoot are all the same object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.MessageItemView;

public final class ConversationItemNotificationContainrBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Despite its name, this field is typed MessageItemView and holds the root view itself, not a
   * child FrameLayout.
   */
  @NonNull
  public final MessageItemView contentFrameLayout;

  /**
   * Points at the stub as found during bind. An inflated stub removes itself from the hierarchy,
   * so this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private: only bind builds instances, after checking each child view for null.
   */
  private ConversationItemNotificationContainrBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox checkbox, @NonNull MessageItemView contentFrameLayout,
      @NonNull ViewStub contentViewStub, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The addView below handles attachToParent true
    // and needs a non-null parent for it.
    View root = inflater.inflate(R.layout.conversation_item_notification_containr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception after the block names the missing
    // view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This cast is the only place the root type is checked. A root that is not a MessageItemView
      // fails here with ClassCastException, before contentViewStub and timeTextView are looked up.
      MessageItemView contentFrameLayout = (MessageItemView) rootView;

      id = R.id.contentViewStub;
      ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // rootView is passed again alongside contentFrameLayout, so both fields hold the same root
      // instance.
      return new ConversationItemNotificationContainrBinding((MessageItemView) rootView, checkbox,
          contentFrameLayout, contentViewStub, timeTextView);
    }
    // Example: with checkbox and contentViewStub present and timeTextView absent, id still equals
    // R.id.timeTextView, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
