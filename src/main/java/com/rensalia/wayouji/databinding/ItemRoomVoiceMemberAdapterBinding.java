/*
 * Binds the item_room_voice_member_adapter layout, a LinearLayout root containing a
 * RoundedImageView and a TextView, to a small holder whose fields never change. inflate creates
 * the views and passes the root to bind, which requires icon and name before it builds the object.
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
import com.rensalia.wayouji.R;

public final class ItemRoomVoiceMemberAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  private ItemRoomVoiceMemberAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVoiceMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVoiceMemberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root. Attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_voice_member_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVoiceMemberAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // icon is checked before name. If icon is missing, name is never looked up and the exception
    // names icon.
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

      // Built only after both lookups succeed; the cast requires a LinearLayout root.
      return new ItemRoomVoiceMemberAdapterBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
