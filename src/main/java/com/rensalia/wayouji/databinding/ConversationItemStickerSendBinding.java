/*
 * Wraps the conversation_item_sticker_send layout, a lone ImageView that serves as both root and
 * stickerImageView. inflate creates the view and passes it to bind, which only casts it, with no
 * child lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ConversationItemStickerSendBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView.
   */
  @NonNull
  public final ImageView stickerImageView;

  private ConversationItemStickerSendBinding(@NonNull ImageView rootView,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemStickerSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ImageView instead of parent, and parent only provides
    // layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_sticker_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemStickerSendBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check turns a null root into an immediate
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView stickerImageView = (ImageView) rootView;

    return new ConversationItemStickerSendBinding((ImageView) rootView, stickerImageView);
  }
}
