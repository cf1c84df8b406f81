/*
 * Gives typed access to the channel sort item, a LinearLayout holding an image, a name and a sort
 * icon. inflate inflates the layout, attaches it to the parent only on request, and hands the root
 * to bind. bind looks up img, name and sort by id in that order and throws naming the first view
 * that is absent. A returned holder therefore has all three child fields non-null.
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

import com.rensalia.wayouji.R;

public final class ItemChannelCSortAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sort;

  private ItemChannelCSortAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull ImageView sort) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCSortAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCSortAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the right layout params and
    // leaves adding it to the explicit step below.
    View root = inflater.inflate(R.layout.item_channel_c_sort_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCSortAdapterBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted, which is the id the error path reports.
    int id;
    missingId: {
      // img is searched first, so a layout missing img and sort reports only img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root cast needs the layout's outer
      // element to be a LinearLayout.
      return new ItemChannelCSortAdapterBinding((LinearLayout) rootView, img, name, sort);
    }
    // The failing id's resource name, such as "...:id/sort", goes into the message so the absent
    // view is easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
