/*
 * Binds the item_follow_adapter layout to a RelativeLayout root and three required children, an
 * image and two text views; inflate creates the tree and bind checks each child before building
 * the instance.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemFollowAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView takeOff;

  private ItemFollowAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TextView name, @NonNull TextView takeOff) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.takeOff = takeOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new item view; attaching through addView
    // afterwards keeps that view, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.item_follow_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, name, takeOff; the first one missing breaks out with id on its ID, so if
    // name and takeOff are both absent only name is reported.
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

      id = R.id.takeOff;
      TextView takeOff = ViewBindings.findChildViewById(rootView, id);
      if (takeOff == null) {
        break missingId;
      }

      return new ItemFollowAdapterBinding((RelativeLayout) rootView, icon, name, takeOff);
    }
    // getResourceName turns the numeric ID into a readable name for the message, such as one
    // ending in id/takeOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
