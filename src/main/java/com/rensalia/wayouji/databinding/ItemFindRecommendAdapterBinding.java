/*
 * Gives typed access to the views of one item_find_recommend_adapter tree, whose root must be a
 * CardView. Callers either inflate, which creates the tree from the layout and passes its root to
 * bind, or call bind on a tree they already have. bind resolves nine children in a fixed order and
 * builds the binding only when all are found. The fields are final, so a binding points at the
 * same views for its whole life.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemFindRecommendAdapterBinding implements ViewBinding {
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
  public final FrameLayout pictureFt;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout zanLt;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ItemFindRecommendAdapterBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView icon, @NonNull RoundedImageView img, @NonNull ImageView like,
      @NonNull TextView nick, @NonNull TextView number, @NonNull FrameLayout pictureFt,
      @NonNull ImageView play, @NonNull TextView title, @NonNull LinearLayout zanLt) {
    this.rootView = rootView;
    this.icon = icon;
    this.img = img;
    this.like = like;
    this.nick = nick;
    this.number = number;
    this.pictureFt = pictureFt;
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
  public static ItemFindRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no parent-derived
    // layout parameters; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value of inflate
    // as the item root, which bind needs because it casts that root to CardView.
    View root = inflater.inflate(R.layout.item_find_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRecommendAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it, with id
    // recording which lookup was running.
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

      id = R.id.pictureFt;
      FrameLayout pictureFt = ViewBindings.findChildViewById(rootView, id);
      if (pictureFt == null) {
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

      // The cast throws ClassCastException if rootView is not a CardView.
      return new ItemFindRecommendAdapterBinding((CardView) rootView, icon, img, like, nick,
          number, pictureFt, play, title, zanLt);
    }
    // Only reached by a break: if icon, img, like and nick are found but number is not, id equals
    // R.id.number and its resource name ends in id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
