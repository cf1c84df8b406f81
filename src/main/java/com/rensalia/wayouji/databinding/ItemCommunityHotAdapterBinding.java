/*
 * Binds the item_community_hot_adapter row, whose root is a CardView holding nine children: two
 * RoundedImageViews and seven TextViews. The inflate overloads create that tree and pass it to
 * bind. bind looks up each child by id and returns a binding only when all nine exist. The fields
 * are public and final, so a caller can set text or images on them, but cannot swap which view a
 * field refers to.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemCommunityHotAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView joinNot;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after all nine lookups succeed.
   */
  private ItemCommunityHotAdapterBinding(@NonNull CardView rootView, @NonNull RoundedImageView bg,
      @NonNull TextView content, @NonNull TextView count, @NonNull RoundedImageView icon,
      @NonNull TextView join, @NonNull TextView joinNot, @NonNull TextView nick,
      @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.count = count;
    this.icon = icon;
    this.join = join;
    this.joinNot = joinNot;
    this.nick = nick;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityHotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityHotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, the row is added
    // to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_community_hot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityHotAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order bg, content, count, icon, join, joinNot, nick, number, title,
    // and the first absent view ends the block. For example, if bg and content resolve but count
    // is absent, id holds count at the break, and icon through title are never looked up. Only the
    // first gap is reported even if several views are absent.
    missingId: {
      id = R.id.bg;
      RoundedImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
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

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joinNot;
      TextView joinNot = ViewBindings.findChildViewById(rootView, id);
      if (joinNot == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemCommunityHotAdapterBinding((CardView) rootView, bg, content, count, icon, join,
          joinNot, nick, number, title);
    }
    // Reached only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
