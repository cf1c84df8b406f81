/*
 * Wraps the item_chat_community_helper_send layout so callers reach its content and look text
 * views through fields instead of repeated lookups. Either inflate overload creates the tree and
 * delegates to bind, which checks both ids under the given root before building the holder.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemChatCommunityHelperSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  private ItemChatCommunityHelperSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCommunityHelperSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommunityHelperSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the inflater only uses parent for layout params.
    // Because of the manual addView, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_community_helper_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommunityHelperSendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it identifies which view was absent.
    // getResourceName then turns it into a readable name for the exception.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new ItemChatCommunityHelperSendBinding((ConstraintLayout) rootView, tvContent,
          tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
