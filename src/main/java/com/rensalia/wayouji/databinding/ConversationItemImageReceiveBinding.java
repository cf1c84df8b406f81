/*
 * Wraps the conversation_item_image_receive layout, whose root is itself the only bound view.
 * inflate creates that view and bind casts it, so there are no child lookups and no missing-id
 * error.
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

public final class ConversationItemImageReceiveBinding implements ViewBinding {
  @NonNull
  private final BubbleImageView rootView;

  /**
   * The same BubbleImageView instance as rootView.
   */
  @NonNull
  public final BubbleImageView imageView;

  private ConversationItemImageReceiveBinding(@NonNull BubbleImageView rootView,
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
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would yield a binding holding
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BubbleImageView imageView = (BubbleImageView) rootView;

    return new ConversationItemImageReceiveBinding((BubbleImageView) rootView, imageView);
  }
}
