/*
 * Binds a LinearLayout reply row holding four TextViews, a RoundedImageView, a BubbleImageView, a
 * nested LinearLayout and a ShineButton. inflate builds the layout and passes its root to bind.
 * bind looks up the eight children in a fixed order, and only when all are found does it call the
 * private constructor. The first absent child ends the search with an exception naming its ID.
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

public final class ItemDigitalOneReplyAdapterBinding implements ViewBinding {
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

  /**
   * ShineButton comes from the shinebuttonlib library. Like the other fields, it is found under
   * the root by ID, here R.id.zan.
   */
  @NonNull
  public final ShineButton zan;

  /**
   * Several parameters are TextViews, so the argument order in the call from bind must follow this
   * list exactly; a swap compiles but binds the wrong views.
   */
  private ItemDigitalOneReplyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView count, @NonNull RoundedImageView icon,
      @NonNull BubbleImageView img, @NonNull LinearLayout likeLt, @NonNull TextView name,
      @NonNull TextView time, @NonNull ShineButton zan) {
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
  public static ItemDigitalOneReplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalOneReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView call below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_digital_one_reply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalOneReplyAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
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

      id = R.id.img;
      BubbleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // likeLt is a nested layout found by ID, unlike the root, which is only cast.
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

      // This is the last lookup. If only zan is missing, the seven views already found are
      // discarded and the message names R.id.zan.
      id = R.id.zan;
      ShineButton zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      return new ItemDigitalOneReplyAdapterBinding((LinearLayout) rootView, content, count, icon,
          img, likeLt, name, time, zan);
    }
    // getResourceName turns the integer ID back into its full resource name, so the message shows
    // the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
