/*
 * Gives typed access to conversation_item_apply_add_friends: a RelativeLayout root holding an
 * icon, title and desc text views, and a LinearLayout container. inflate builds the tree and calls
 * bind, which looks up the four child ids and throws on the first one missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ConversationItemApplyAddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the private rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout applyFriendsRoot;

  @NonNull
  public final TextView desc;

  /**
   * A RoundedImageView from the makeramen library, so the view with id icon must be of that type
   * or assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContentContainer;

  private ConversationItemApplyAddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyFriendsRoot, @NonNull TextView desc,
      @NonNull RoundedImageView icon, @NonNull TextView title,
      @NonNull LinearLayout titleContentContainer) {
    this.rootView = rootView;
    this.applyFriendsRoot = applyFriendsRoot;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
    this.titleContentContainer = titleContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemApplyAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflated root, not the parent, reaches bind.
    // Attachment is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_apply_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemApplyAddFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all children exist. It needs no null check because it is the
      // view passed in.
      RelativeLayout applyFriendsRoot = (RelativeLayout) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContentContainer;
      LinearLayout titleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContentContainer == null) {
        break missingId;
      }

      return new ConversationItemApplyAddFriendsBinding((RelativeLayout) rootView, applyFriendsRoot,
          desc, icon, title, titleContentContainer);
    }
    // For example, if desc is missing, the message names id/desc, and icon, title and
    // titleContentContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
