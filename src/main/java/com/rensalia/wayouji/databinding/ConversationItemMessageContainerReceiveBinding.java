/*
 * Binds the receive-side message container layout: a checkbox, name and time text, a content frame
 * with a ViewStub, a progress bar, and an error row with retry text, all kept as non-null fields.
 * The inflate methods inflate conversation_item_message_container_receive and pass the result to
 * bind. bind looks up eight children by ID in a fixed order and stops at the first missing one
 * with a NullPointerException that names it. The top-level view must be a MessageItemView. It is
 * stored both as the private root and as messageRootLinearLayout.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.MessageItemView;

public final class ConversationItemMessageContainerReceiveBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Holds the ViewStub as found at bind time. Once a stub is inflated it removes itself from the
   * hierarchy, so after that this field no longer refers to a view on screen.
   */
  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final LinearLayout errorLinearLayout;

  /**
   * Same instance that getRoot returns, typed as MessageItemView so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final MessageItemView messageRootLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ConversationItemMessageContainerReceiveBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
      @NonNull ViewStub contentViewStub, @NonNull LinearLayout errorLinearLayout,
      @NonNull MessageItemView messageRootLinearLayout, @NonNull TextView nameTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView retryTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.errorLinearLayout = errorLinearLayout;
    this.messageRootLinearLayout = messageRootLinearLayout;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.retryTextView = retryTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Attaching happens only through the addView
    // below, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.conversation_item_message_container_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. On any failed lookup the break leaves the block with id still
    // set to that view's ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentViewStub;
      ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a MessageItemView throws
      // ClassCastException here, before nameTextView and the later views are checked.
      MessageItemView messageRootLinearLayout = (MessageItemView) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as
      // messageRootLinearLayout, so both fields hold the same object.
      return new ConversationItemMessageContainerReceiveBinding((MessageItemView) rootView, checkbox,
          contentFrameLayout, contentViewStub, errorLinearLayout,
          (MessageItemView) rootView, nameTextView, progressBar, retryTextView, timeTextView);
    }
    // Example: if every lookup up to retryTextView succeeds and retryTextView is absent, id still
    // equals R.id.retryTextView, so the message names that view and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
