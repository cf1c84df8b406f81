/*
 * Holds typed references to the seven child views of the buy/ask list item, which is rooted at a
 * RelativeLayout. inflate inflates the layout, optionally adds it to the parent, then calls bind.
 * bind finds cardCv, icon, img, nick, number, subscript and title by id in that order. It stops at
 * the first absent view and throws with that view's resource name, so a returned holder never has
 * a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemBuyAskListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCv;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView subscript;

  @NonNull
  public final TextView title;

  private ItemBuyAskListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCv, @NonNull RoundedImageView icon, @NonNull RoundedImageView img,
      @NonNull TextView nick, @NonNull TextView number, @NonNull ImageView subscript,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardCv = cardCv;
    this.icon = icon;
    this.img = img;
    this.nick = nick;
    this.number = number;
    this.subscript = subscript;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAskListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAskListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it; adding is left to the check below.
    View root = inflater.inflate(R.layout.item_buy_ask_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAskListAdapterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and is always assigned before any break, so the failure
    // path can report which view was absent.
    int id;
    // Breaking out of this block skips the return and lands on the throw; falling through to the
    // end is not possible because the block ends in a return.
    missingId: {
      // cardCv is checked first, so a layout lacking several of these views reports cardCv before
      // any of the others.
      id = R.id.cardCv;
      CardView cardCv = ViewBindings.findChildViewById(rootView, id);
      if (cardCv == null) {
        break missingId;
      }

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

      id = R.id.subscript;
      ImageView subscript = ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes that is the layout's top element; the child
      // views were found by searching under this same root.
      return new ItemBuyAskListAdapterBinding((RelativeLayout) rootView, cardCv, icon, img, nick,
          number, subscript, title);
    }
    // The numeric id is turned into its resource name, for example "...:id/subscript" when every
    // lookup before subscript succeeded, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
