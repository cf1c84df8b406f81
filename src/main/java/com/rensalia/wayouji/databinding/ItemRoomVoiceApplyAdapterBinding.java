/*
 * Gives typed access to the item_room_voice_apply_adapter layout, whose RelativeLayout root holds
 * a RoundedImageView, a LinearLayout and three TextViews. inflate builds the tree and passes it to
 * bind. bind checks agree, checkLt, icon, name and refuse in that order and builds the holder only
 * if every one exists.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemRoomVoiceApplyAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout checkLt;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  private ItemRoomVoiceApplyAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull LinearLayout checkLt, @NonNull RoundedImageView icon,
      @NonNull TextView name, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.checkLt = checkLt;
    this.icon = icon;
    this.name = name;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVoiceApplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVoiceApplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the RelativeLayout item root. The
    // optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_voice_apply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVoiceApplyAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before it searches, so a break leaves id holding the ID that was not
    // found rather than an earlier one.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.checkLt;
      LinearLayout checkLt = ViewBindings.findChildViewById(rootView, id);
      if (checkLt == null) {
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

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout rather than LinearLayout; changing the layout's
      // root type breaks this cast at runtime.
      return new ItemRoomVoiceApplyAdapterBinding((RelativeLayout) rootView, agree, checkLt, icon,
          name, refuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; for example, if both icon and refuse are absent,
    // the message names icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
