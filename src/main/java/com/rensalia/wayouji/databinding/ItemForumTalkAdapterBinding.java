/*
 * Wraps one inflated item_forum_talk_adapter layout, whose root must be a LinearLayout, and
 * exposes eight of its descendant views as final fields. A caller gets an instance from inflate,
 * which builds the view tree from the layout resource and passes the root to bind, or calls bind
 * directly on a view it has already inflated. bind looks up each view by id in a fixed order and
 * throws at the first one it cannot find, so any instance it returns holds only non-null
 * references. The object keeps no other state; its fields point at the same views that are on
 * screen.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.BubbleImageView;

public final class ItemForumTalkAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final BubbleImageView img;

  @NonNull
  public final LinearLayout likeLt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ShineButton zan;

  private ItemForumTalkAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView count, @NonNull RoundedImageView icon, @NonNull BubbleImageView img,
      @NonNull LinearLayout likeLt, @NonNull TextView name, @NonNull TextView time,
      @NonNull ShineButton zan) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.icon = icon;
    this.img = img;
    this.likeLt = likeLt;
    this.name = name;
    this.time = time;
    this.zan = zan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumTalkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumTalkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater create layout params that
    // suit parent without attaching the root; any attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_forum_talk_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumTalkAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found. Views are checked in field order, and no view after the missing
    // one is looked up.
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so a view that has this id but is not a TextView fails with
      // ClassCastException at this assignment rather than returning null.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      BubbleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.likeLt;
      LinearLayout likeLt = ViewBindings.findChildViewById(rootView, id);
      if (likeLt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.zan;
      ShineButton zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemForumTalkAdapterBinding((LinearLayout) rootView, content, count, icon, img,
          likeLt, name, time, zan);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if content is
    // found but count is not, id still equals R.id.count, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
