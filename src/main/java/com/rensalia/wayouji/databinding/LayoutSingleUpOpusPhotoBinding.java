/*
 * Binds the layout for a single photo tile whose root is a SquareRelativeLayout from
 * com.luck.picture.lib. The tile holds a text view for adding an image, a delete ImageView and a
 * RoundedImageView. inflate creates the layout and passes its root to bind. bind finds the three
 * children in the order add_img_tv, del, img and throws with the first one missing. getRoot
 * returns the square root view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class LayoutSingleUpOpusPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView addImgTv;

  @NonNull
  public final ImageView del;

  /**
   * Typed as RoundedImageView, so the view under R.id.img must be of that class; otherwise the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final RoundedImageView img;

  private LayoutSingleUpOpusPhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView addImgTv, @NonNull ImageView del, @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.addImgTv = addImgTv;
    this.del = del;
    this.img = img;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleUpOpusPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleUpOpusPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the tile root itself. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_single_up_opus_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleUpOpusPhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below reports exactly the ID whose lookup broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.add_img_tv;
      TextView addImgTv = ViewBindings.findChildViewById(rootView, id);
      if (addImgTv == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a SquareRelativeLayout.
      return new LayoutSingleUpOpusPhotoBinding((SquareRelativeLayout) rootView, addImgTv, del, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
