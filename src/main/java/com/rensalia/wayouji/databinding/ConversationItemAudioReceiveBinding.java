/*
 * Gives typed access to conversation_item_audio_receive, a LinearLayout root with an audio content
 * layout, an image, a duration text and a play status indicator. inflate builds the tree and hands
 * it to bind, which requires all four ids and throws a NullPointerException naming the first
 * missing one.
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

public final class ConversationItemAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioContentLayout;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Typed as plain View, so any view class under playStatusIndicator is accepted and only its
   * presence is checked. It is the one view this layout requires that the audio send binding does
   * not.
   */
  @NonNull
  public final View playStatusIndicator;

  private ConversationItemAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioContentLayout, @NonNull ImageView audioImageView,
      @NonNull TextView durationTextView, @NonNull View playStatusIndicator) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.audioImageView = audioImageView;
    this.durationTextView = durationTextView;
    this.playStatusIndicator = playStatusIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the view passed to bind. With attachToParent set, the
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.conversation_item_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemAudioReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.playStatusIndicator;
      View playStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playStatusIndicator == null) {
        break missingId;
      }

      // The root cast happens last, after all four children were found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ConversationItemAudioReceiveBinding((LinearLayout) rootView, audioContentLayout,
          audioImageView, durationTextView, playStatusIndicator);
    }
    // For example, a layout without playStatusIndicator passes the first three lookups and fails
    // here with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
