/*
 * Wraps the item_show_banner_img layout, whose root is a single plain ImageView. As a result
 * getRoot and showChildImg are the same object. inflate creates that view and hands it to bind,
 * which checks for null and casts without looking up any children.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemShowBannerImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView showChildImg;

  private ItemShowBannerImgBinding(@NonNull ImageView rootView, @NonNull ImageView showChildImg) {
    this.rootView = rootView;
    this.showChildImg = showChildImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_banner_img, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBannerImgBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView", because the @NonNull annotation alone does not stop
    // a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image field. A view that is not an ImageView throws
    // ClassCastException here.
    ImageView showChildImg = (ImageView) rootView;

    return new ItemShowBannerImgBinding((ImageView) rootView, showChildImg);
  }
}
