/*
 * Holds the root and two text views of the item_chat_community_join_qun_receive layout. The
 * one-argument inflate forwards with no parent. The three-argument form inflates, attaches if
 * asked, then calls bind, which also works on an already inflated tree and fails fast when either
 * id is absent.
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

public final class ItemChatCommunityJoinQunReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  private ItemChatCommunityJoinQunReceiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatCommunityJoinQunReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout attributes into layout
    // params, so whoever adds the view later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommunityJoinQunReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_community_join_qun_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommunityJoinQunReceiveBinding bind(@NonNull View rootView) {
    int id;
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

      // The root itself must be the ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemChatCommunityJoinQunReceiveBinding((ConstraintLayout) rootView, tvContent,
          tvLook);
    }
    // getResourceName resolves the id held when the lookup stopped. For example, if tv_content was
    // found but tv_look was not, the message names tv_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
