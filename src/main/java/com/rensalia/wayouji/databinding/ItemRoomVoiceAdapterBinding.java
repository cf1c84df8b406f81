/*
 * Maps the item_room_voice_adapter layout, a LinearLayout root with a RoundedImageView, an
 * ImageView and two TextViews, onto public final fields. Both inflate overloads end in bind. bind
 * can also be used on a view inflated elsewhere, as long as all four child IDs are present under
 * it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemRoomVoiceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView voiceStateIv;

  @NonNull
  public final TextView voiceStateTv;

  private ItemRoomVoiceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TextView name, @NonNull ImageView voiceStateIv,
      @NonNull TextView voiceStateTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.voiceStateIv = voiceStateIv;
    this.voiceStateTv = voiceStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the item root that bind expects.
    // Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_voice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVoiceAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is icon, name, voice_state_iv, voice_state_tv; the first one not found
    // stops the block with id pointing at it.
    missingId: {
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

      id = R.id.voice_state_iv;
      ImageView voiceStateIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStateIv == null) {
        break missingId;
      }

      id = R.id.voice_state_tv;
      TextView voiceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStateTv == null) {
        break missingId;
      }

      // All four views are non-null at this point, which is what lets the fields be marked
      // NonNull.
      return new ItemRoomVoiceAdapterBinding((LinearLayout) rootView, icon, name, voiceStateIv,
          voiceStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
