/*
 * Binds the conversation_item_link_send layout, with the same five views as the receive variant.
 * inflate creates the root and passes it to bind. bind requires descTextView, thumbnailImageView,
 * titleContentContainer and titleTextView in that order and throws a NullPointerException naming
 * the first one absent. Otherwise the root fills both rootView and linkMessageContentItemView.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemLinkSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTextView;

  /**
   * Same instance as rootView, filled by casting the root.
   */
  @NonNull
  public final RelativeLayout linkMessageContentItemView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final LinearLayout titleContentContainer;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemLinkSendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descTextView, @NonNull RelativeLayout linkMessageContentItemView,
      @NonNull ImageView thumbnailImageView, @NonNull LinearLayout titleContentContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.linkMessageContentItemView = linkMessageContentItemView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleContentContainer = titleContentContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ConversationItemLinkSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLinkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it, and it throws a NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.conversation_item_link_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLinkSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after descTextView was
      // found.
      RelativeLayout linkMessageContentItemView = (RelativeLayout) rootView;

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleContentContainer;
      // The target type comes from this assignment, so a child with this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout titleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContentContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemLinkSendBinding((RelativeLayout) rootView, descTextView,
          linkMessageContentItemView, thumbnailImageView, titleContentContainer, titleTextView);
    }
    // Only the first missing id is reported: with titleTextView alone absent, the message ends
    // with id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
