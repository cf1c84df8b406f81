/*
 * Binds the conversation_item_link_receive layout: a RelativeLayout root holding a thumbnail, a
 * title container and two text views. inflate builds the tree and hands it to bind. bind looks up
 * descTextView, thumbnailImageView, titleContentContainer and titleTextView in that order and
 * throws a NullPointerException naming the first one it cannot find. The constructor only stores
 * the views.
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

public final class ConversationItemLinkReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTextView;

  /**
   * The root layout itself, so this field and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout linkMessageContentItemView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * A real child lookup, unlike linkMessageContentItemView, and it must resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout titleContentContainer;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemLinkReceiveBinding(@NonNull RelativeLayout rootView,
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
   * Inflates detached and without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static ConversationItemLinkReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLinkReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches when asked, and it throws a
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.conversation_item_link_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLinkReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Cast rather than looked up; a non-RelativeLayout root throws ClassCastException, after
      // descTextView was found.
      RelativeLayout linkMessageContentItemView = (RelativeLayout) rootView;

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleContentContainer;
      // The generic lookup infers LinearLayout from this assignment, so a view with this id of
      // another type throws ClassCastException instead of reporting it missing.
      LinearLayout titleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContentContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemLinkReceiveBinding((RelativeLayout) rootView, descTextView,
          linkMessageContentItemView, thumbnailImageView, titleContentContainer, titleTextView);
    }
    // For example, if descTextView and thumbnailImageView exist but titleContentContainer does
    // not, id holds R.id.titleContentContainer and the message ends with id/titleContentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
