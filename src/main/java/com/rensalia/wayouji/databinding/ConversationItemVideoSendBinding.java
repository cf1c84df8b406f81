/*
 * Holds typed references to the views of the conversation_item_video_send layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which resolves four children by id and
 * throws on the first absent one. videoContentLayout is not looked up but set to the root itself,
 * so it and getRoot return the same object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.BubbleImageView;
import com.rensalia.wayouji.chat.weight.CircularProgressBar;

public final class ConversationItemVideoSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar cpbLoading;

  @NonNull
  public final BubbleImageView imageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView timeTv;

  /**
   * Same object as rootView; bind assigns it from the root without a search.
   */
  @NonNull
  public final RelativeLayout videoContentLayout;

  private ConversationItemVideoSendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar cpbLoading, @NonNull BubbleImageView imageView,
      @NonNull ImageView playImageView, @NonNull TextView timeTv,
      @NonNull RelativeLayout videoContentLayout) {
    this.rootView = rootView;
    this.cpbLoading = cpbLoading;
    this.imageView = imageView;
    this.playImageView = playImageView;
    this.timeTv = timeTv;
    this.videoContentLayout = videoContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.conversation_item_video_send, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVideoSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cpbLoading, imageView, playImageView, time_tv; a layout lacking
    // playImageView breaks with id set to R.id.playImageView and never searches time_tv.
    missingId: {
      id = R.id.cpbLoading;
      CircularProgressBar cpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoading == null) {
        break missingId;
      }

      id = R.id.imageView;
      BubbleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      // The resource id time_tv backs the field timeTv.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // No lookup and no null check, since the root doubles as videoContentLayout; this step can
      // only fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout videoContentLayout = (RelativeLayout) rootView;

      return new ConversationItemVideoSendBinding((RelativeLayout) rootView, cpbLoading, imageView,
          playImageView, timeTv, videoContentLayout);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
