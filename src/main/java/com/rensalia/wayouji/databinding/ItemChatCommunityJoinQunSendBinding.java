/*
 * Maps the item_chat_community_join_qun_send layout onto two public final text view fields plus
 * its ConstraintLayout root. Creation always ends in bind, which resolves tv_content then tv_look.
 * It returns a holder only when both are present and otherwise throws NullPointerException with
 * the resource name.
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

public final class ItemChatCommunityJoinQunSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  private ItemChatCommunityJoinQunSendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatCommunityJoinQunSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommunityJoinQunSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout attributes. addView
    // then attaches it, which fails with NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_chat_community_join_qun_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommunityJoinQunSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // A null result breaks out of the labeled block before tv_look is looked up, leaving id at
      // tv_content for the message.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new ItemChatCommunityJoinQunSendBinding((ConstraintLayout) rootView, tvContent,
          tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
