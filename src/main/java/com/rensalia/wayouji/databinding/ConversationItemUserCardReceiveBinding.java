/*
 * Holds typed references to the views of the conversation_item_user_card_receive layout. Both
 * inflate overloads route their result into bind, and callers with an already inflated tree can
 * call bind directly. bind finds the five required children by id, throws on the first one that is
 * absent, and otherwise calls the private constructor. Every field is final and set once, so an
 * instance always refers to a single view tree.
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

public final class ConversationItemUserCardReceiveBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ConversationItemUserCardReceiveBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the tree stays detached and the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ConversationItemUserCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUserCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not parent; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.conversation_item_user_card_receive, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUserCardReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first absent view and
    // skips the rest; e.g. with contentLayout present and dividerLine absent, id is
    // R.id.dividerLine on exit.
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

      // The root cast runs only after all five lookups pass; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ConversationItemUserCardReceiveBinding((LinearLayout) rootView, contentLayout,
          dividerLine, userCardNameTextView, userCardPortraitImageView, userIdTextView);
    }
    // getResourceName yields a package:type/entry name, so the dividerLine case gives a message
    // ending in id/dividerLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
