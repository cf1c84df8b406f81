/*
 * Holds the views of the conversation_item_rich_notification layout. Its LinearLayout root is
 * exposed both by getRoot and as richNotificationContentItemView. inflate builds the tree and
 * hands it to bind. bind finds the data container, the title and description text views, and the
 * exName and exPortrait views by id. It stops with a NullPointerException naming the first id it
 * cannot find, so a returned holder never carries a null view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemRichNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataContainerLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView exNameTextView;

  @NonNull
  public final ImageView exPortraitImageView;

  /**
   * This is the same object as rootView. bind casts the root instead of looking this view up as a
   * child.
   */
  @NonNull
  public final LinearLayout richNotificationContentItemView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemRichNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataContainerLayout, @NonNull TextView descTextView,
      @NonNull TextView exNameTextView, @NonNull ImageView exPortraitImageView,
      @NonNull LinearLayout richNotificationContentItemView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dataContainerLayout = dataContainerLayout;
    this.descTextView = descTextView;
    this.exNameTextView = exNameTextView;
    this.exPortraitImageView = exPortraitImageView;
    this.richNotificationContentItemView = richNotificationContentItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRichNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRichNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. parent is
    // still used for layout params. With attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.conversation_item_rich_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRichNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and end at the first miss, so only that id is reported. If both
    // exNameTextView and titleTextView are absent, the message names exNameTextView.
    missingId: {
      LinearLayout dataContainerLayout = ViewBindings.findChildViewById(rootView, id = R.id.dataContainerLayout);
      if (dataContainerLayout == null) {
        break missingId;
      }

      TextView descTextView = ViewBindings.findChildViewById(rootView, id = R.id.descTextView);
      if (descTextView == null) {
        break missingId;
      }

      TextView exNameTextView = ViewBindings.findChildViewById(rootView, id = R.id.exNameTextView);
      if (exNameTextView == null) {
        break missingId;
      }

      ImageView exPortraitImageView = ViewBindings.findChildViewById(rootView, id = R.id.exPortraitImageView);
      if (exPortraitImageView == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check here and id keeps
      // its previous value. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout richNotificationContentItemView = (LinearLayout) rootView;

      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both fields therefore refer to the
      // same LinearLayout.
      return new ConversationItemRichNotificationBinding((LinearLayout) rootView,
          dataContainerLayout, descTextView, exNameTextView, exPortraitImageView,
          richNotificationContentItemView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
