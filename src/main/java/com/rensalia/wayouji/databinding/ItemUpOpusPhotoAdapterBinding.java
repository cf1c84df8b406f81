/*
 * Binds the item_up_opus_photo_adapter layout, rooted in a SquareRelativeLayout, to its del image
 * view and its rounded img view. The inflate overloads build the tree and hand it to bind, which
 * resolves both children by id and throws with the id's name if either is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemUpOpusPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundedImageView img;

  private ItemUpOpusPhotoAdapterBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView del, @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpOpusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpOpusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater give the square root layout
    // params from the parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_up_opus_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpOpusPhotoAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // SquareRelativeLayout.
      return new ItemUpOpusPhotoAdapterBinding((SquareRelativeLayout) rootView, del, img);
    }
    // When img is the one missing, id has already been advanced to R.id.img, so the message never
    // names del by mistake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
