/*
 * Inflates the conversation_item_member_info layout and keeps typed references to its name text,
 * portrait image and root frame, so callers do not repeat view lookups. Both inflate methods end
 * in bind. Callers that already hold the inflated view can call bind directly. bind looks up each
 * required child by ID and throws as soon as one is absent. The root field and getRoot return the
 * same FrameLayout instance.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemMemberInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * Same object as rootView. bind casts the top-level view for this field instead of searching the
   * children for it.
   */
  @NonNull
  public final FrameLayout root;

  private ConversationItemMemberInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameTextView, @NonNull ImageView portraitImageView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params, but attaching is left to the
    // explicit addView below. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMemberInfoBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried. When a lookup fails and control breaks out of the
    // labelled block, the exception names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      // Cast, not a lookup: a root that is not a FrameLayout fails here with ClassCastException
      // rather than with the missing-ID message.
      FrameLayout root = (FrameLayout) rootView;

      return new ConversationItemMemberInfoBinding((FrameLayout) rootView, nameTextView,
          portraitImageView, root);
    }
    // getResourceName turns the integer ID back into its resource name, such as the qualified form
    // of portraitImageView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
