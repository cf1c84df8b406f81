/*
 * Holds typed references to the views of the item_reply_adapter layout: an ExpandableTextView, a
 * RoundedImageView, three TextViews and two nested LinearLayouts under a LinearLayout root.
 * Callers get an instance from inflate, which creates the view tree and passes it to bind, or from
 * bind called directly on an existing view. bind checks seven IDs in a fixed order and builds the
 * holder only if every one is present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemReplyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout replayLt;

  @NonNull
  public final TextView replayName;

  @NonNull
  public final LinearLayout rpLt;

  @NonNull
  public final TextView time;

  private ItemReplyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView content, @NonNull RoundedImageView icon, @NonNull TextView name,
      @NonNull LinearLayout replayLt, @NonNull TextView replayName, @NonNull LinearLayout rpLt,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.replayLt = replayLt;
    this.replayName = replayName;
    this.rpLt = rpLt;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it. Attaching waits for the
    // explicit addView, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_reply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order, content first and time last. The first null one
    // breaks out with id still set to the missing ID, so only that view is reported even if
    // several are absent.
    missingId: {
      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replayLt;
      LinearLayout replayLt = ViewBindings.findChildViewById(rootView, id);
      if (replayLt == null) {
        break missingId;
      }

      id = R.id.replayName;
      TextView replayName = ViewBindings.findChildViewById(rootView, id);
      if (replayName == null) {
        break missingId;
      }

      id = R.id.rpLt;
      LinearLayout rpLt = ViewBindings.findChildViewById(rootView, id);
      if (rpLt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemReplyAdapterBinding((LinearLayout) rootView, content, icon, name, replayLt,
          replayName, rpLt, time);
    }
    // Turns the numeric ID into its resource name, so the message shows the package:type/entry
    // form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
