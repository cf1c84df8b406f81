/*
 * Binds the item_trends_adapter layout, rooted in a CardView, to eight typed child fields: two
 * rounded images, two plain images, three text views and a LinearLayout. Both inflate overloads
 * funnel into bind, which looks each child up by id exactly once and fails fast if any is absent,
 * so a constructed instance always has every field set. Holders of this object read the fields
 * directly instead of calling findViewById on each use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemTrendsAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout zanLt;

  private ItemTrendsAdapterBinding(@NonNull CardView rootView, @NonNull RoundedImageView icon,
      @NonNull RoundedImageView img, @NonNull ImageView like, @NonNull TextView nick,
      @NonNull TextView number, @NonNull ImageView play, @NonNull TextView title,
      @NonNull LinearLayout zanLt) {
    this.rootView = rootView;
    this.icon = icon;
    this.img = img;
    this.like = like;
    this.nick = nick;
    this.number = number;
    this.play = play;
    this.title = title;
    this.zanLt = zanLt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout params for
    // the card without adding it; the explicit addView below does the adding, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_trends_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById searches below rootView, so an id set on the card itself would not
      // satisfy any of these lookups.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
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

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanLt;
      LinearLayout zanLt = ViewBindings.findChildViewById(rootView, id);
      if (zanLt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, even when every
      // child was found.
      return new ItemTrendsAdapterBinding((CardView) rootView, icon, img, like, nick, number, play,
          title, zanLt);
    }
    // For example, if title is absent while the seven lookups before it succeeded, id equals
    // R.id.title here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
