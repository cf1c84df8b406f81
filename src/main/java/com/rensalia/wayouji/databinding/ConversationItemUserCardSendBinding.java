/*
 * Holds typed references to the views of the conversation_item_user_card_send layout. Both inflate
 * overloads end in bind, which resolves contentLayout, dividerLine, userCardNameTextView,
 * userCardPortraitImageView and userIdTextView in that order. It throws on the first one that is
 * absent, and only when all five resolve does it build the instance through the private
 * constructor.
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

public final class ConversationItemUserCardSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView userCardNameTextView;

  @NonNull
  public final ImageView userCardPortraitImageView;

  @NonNull
  public final TextView userIdTextView;

  private ConversationItemUserCardSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View dividerLine,
      @NonNull TextView userCardNameTextView, @NonNull ImageView userCardPortraitImageView,
      @NonNull TextView userIdTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.userCardNameTextView = userCardNameTextView;
    this.userCardPortraitImageView = userCardPortraitImageView;
    this.userIdTextView = userIdTextView;
  }

  /**
   * Returned with its LinearLayout type so callers need no cast to use layout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemUserCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUserCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; inflating with true would make
    // inflate return parent instead, and bind would then receive parent.
    View root = inflater.inflate(R.layout.conversation_item_user_card_send, parent, false);
    // When true, parent must be non-null; the view is added after inflation, as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUserCardSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched; if only
    // userIdTextView is absent, the first four succeed and id is R.id.userIdTextView at the break.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.userCardNameTextView;
      TextView userCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCardNameTextView == null) {
        break missingId;
      }

      id = R.id.userCardPortraitImageView;
      ImageView userCardPortraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (userCardPortraitImageView == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      TextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new ConversationItemUserCardSendBinding((LinearLayout) rootView, contentLayout,
          dividerLine, userCardNameTextView, userCardPortraitImageView, userIdTextView);
    }
    // The message names the missing view, e.g. one ending in id/userIdTextView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
