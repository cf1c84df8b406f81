/*
 * Gives typed access to the channel list item, a LinearLayout whose root also serves as
 * channelLayout, holding a channel label, an icon, a message count and a message label. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind reuses the root
 * for channelLayout and looks up the other four views by id, throwing on the first one absent.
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

public final class ItemChannelAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final TextView messageTv;

  private ItemChannelAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull TextView channelTv, @NonNull ImageView img,
      @NonNull TextView messageCountTv, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
    this.img = img;
    this.messageCountTv = messageCountTv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only shapes the root's layout params; the view is attached to it
    // solely by the addView below.
    View root = inflater.inflate(R.layout.item_channel_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // channelLayout is the root itself, so no lookup is made and it cannot trigger the
      // missing-view error; it and rootView are the same object.
      LinearLayout channelLayout = (LinearLayout) rootView;

      // Lookups run in the order channelTv, img, messageCountTv, messageTv; the first null one
      // ends the search and is the one reported.
      id = R.id.channelTv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.messageCountTv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as channelLayout, matching the cast made at the
      // top of the block.
      return new ItemChannelAdapterBinding((LinearLayout) rootView, channelLayout, channelTv, img,
          messageCountTv, messageTv);
    }
    // Converts the failing id to its resource name; if everything except messageTv is present, the
    // message ends in "id/messageTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
