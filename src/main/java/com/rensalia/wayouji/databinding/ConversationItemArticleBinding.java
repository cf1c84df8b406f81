/*
 * Gives typed access to conversation_item_article, a LinearLayout root with a cover image and a
 * title text. inflate builds the tree and passes it to bind, which looks up coverImageView and
 * then titleTextView, and builds the binding only when both exist.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, so bind casts and searches that view. A
    // given parent still supplies LayoutParams, and attachToParent then needs it non-null.
    View root = inflater.inflate(R.layout.conversation_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      return new ConversationItemArticleBinding((LinearLayout) rootView, coverImageView,
          titleTextView);
    }
    // If coverImageView is absent, id still holds its value and titleTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
