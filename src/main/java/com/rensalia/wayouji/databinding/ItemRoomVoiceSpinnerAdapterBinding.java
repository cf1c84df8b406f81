/*
 * Binds the item_room_voice_spinner_adapter layout, whose whole content is one TextView root, so
 * bind does a null check and a cast rather than any ID lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemRoomVoiceSpinnerAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRoomVoiceSpinnerAdapterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVoiceSpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVoiceSpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the TextView root itself is returned. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_voice_spinner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVoiceSpinnerAdapterBinding bind(@NonNull View rootView) {
    // There are no children to check, so a null root is the only failure caught here; it throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other type makes this cast throw ClassCastException.
    return new ItemRoomVoiceSpinnerAdapterBinding((TextView) rootView);
  }
}
