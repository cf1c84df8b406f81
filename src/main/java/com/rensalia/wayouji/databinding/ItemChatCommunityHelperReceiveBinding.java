/*
 * Gives typed access to the two text views of the item_chat_community_helper_receive layout.
 * inflate builds the layout, optionally attaches it, and hands the root to bind, which finds each
 * view by id and stores it with the root in a final field.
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

public final class ItemChatCommunityHelperReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  private ItemChatCommunityHelperReceiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatCommunityHelperReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCommunityHelperReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params without attaching it.
    // Attaching happens below, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_community_helper_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCommunityHelperReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the exception below names the first view
    // not found, checking tv_content before tv_look.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatCommunityHelperReceiveBinding((ConstraintLayout) rootView, tvContent,
          tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
