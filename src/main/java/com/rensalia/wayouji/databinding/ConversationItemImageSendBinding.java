/*
 * Wraps the conversation_item_image_send layout, where the root BubbleImageView is also the single
 * bound view. inflate passes the new root to bind, which only checks for null and casts.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.BubbleImageView;

public final class ConversationItemImageSendBinding implements ViewBinding {
  @NonNull
  private final BubbleImageView rootView;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final BubbleImageView imageView;

  private ConversationItemImageSendBinding(@NonNull BubbleImageView rootView,
      @NonNull BubbleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BubbleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageSendBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise let null pass through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BubbleImageView.
    BubbleImageView imageView = (BubbleImageView) rootView;

    return new ConversationItemImageSendBinding((BubbleImageView) rootView, imageView);
  }
}
