/*
 * Binds the item_manage_channel_adapter layout, a RelativeLayout root holding an ImageView with id
 * ellipsis and a TextView with id name. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up ellipsis before name and constructs the instance only when both are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemManageChannelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ellipsis;

  @NonNull
  public final TextView name;

  private ItemManageChannelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ellipsis, @NonNull TextView name) {
    this.rootView = rootView;
    this.ellipsis = ellipsis;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageChannelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageChannelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done below by hand and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_channel_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageChannelAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ellipsis is checked first. If both children are missing, the break happens here with id
      // set to ellipsis, so the message names ellipsis and the name lookup never runs.
      id = R.id.ellipsis;
      ImageView ellipsis = ViewBindings.findChildViewById(rootView, id);
      if (ellipsis == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // both children exist.
      return new ItemManageChannelAdapterBinding((RelativeLayout) rootView, ellipsis, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
