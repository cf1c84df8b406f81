/*
 * Gives typed access to conversation_item_audio_send, a LinearLayout root with an audio content
 * layout, an image and a duration text. inflate builds the tree and passes it to bind, which finds
 * the three ids in order and builds the binding only if none is missing.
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

public final class ConversationItemAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioContentLayout;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Stores the references found by bind. It has no playStatusIndicator, so a layout that contains
   * one still binds, and the extra view is simply not exposed.
   */
  private ConversationItemAudioSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioContentLayout, @NonNull ImageView audioImageView,
      @NonNull TextView durationTextView) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.audioImageView = audioImageView;
    this.durationTextView = durationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the view bind searches and casts.
    // The parent, if given, is used for LayoutParams.
    View root = inflater.inflate(R.layout.conversation_item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemAudioSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checked order is audioContentLayout, audioImageView, durationTextView. The first null
    // stops the lookups and leaves its id for the message.
    missingId: {
      id = R.id.audioContentLayout;
      RelativeLayout audioContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentLayout == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      return new ConversationItemAudioSendBinding((LinearLayout) rootView, audioContentLayout,
          audioImageView, durationTextView);
    }
    // Reached only through a break; this turns the kept id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
