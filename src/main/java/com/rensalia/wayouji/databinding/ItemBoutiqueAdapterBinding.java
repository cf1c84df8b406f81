/*
 * Holds typed references to the seven views of the boutique item card, which is rooted at a
 * CardView. inflate inflates the layout, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent. As a result a holder is built only with every field non-null.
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

public final class ItemBoutiqueAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RoundedImageView img;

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

  private ItemBoutiqueAdapterBinding(@NonNull CardView rootView, @NonNull RoundedImageView icon,
      @NonNull RoundedImageView img, @NonNull TextView nick, @NonNull TextView number,
      @NonNull ImageView play, @NonNull TextView title, @NonNull LinearLayout zanLt) {
    this.rootView = rootView;
    this.icon = icon;
    this.img = img;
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
  public static ItemBoutiqueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets inflation pick up its layout params, while false keeps the view
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_boutique_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueAdapterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives one failure exit: each null lookup breaks to the throw after the
    // block, and only the success path returns from inside it.
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemBoutiqueAdapterBinding((CardView) rootView, icon, img, nick, number, play,
          title, zanLt);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message. For example, if icon and img are found but nick is null, id is R.id.nick at the
    // break, so the message ends in "id/nick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
