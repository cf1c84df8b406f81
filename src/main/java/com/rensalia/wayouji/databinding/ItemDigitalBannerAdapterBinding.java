/*
 * Wraps a layout whose root is itself a RoundedImageView, exposed both as the root and as img.
 * inflate builds it and passes the root to bind, which checks for null and casts; there are no
 * child lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemDigitalBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView img;

  private ItemDigitalBannerAdapterBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The addView call below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_digital_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalBannerAdapterBinding bind(@NonNull View rootView) {
    // With no child ID to look up, a null root is reported by the argument name only.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img is the root, not a child, so img and getRoot() return the same view. A root of another
    // type throws ClassCastException here.
    RoundedImageView img = (RoundedImageView) rootView;

    return new ItemDigitalBannerAdapterBinding((RoundedImageView) rootView, img);
  }
}
