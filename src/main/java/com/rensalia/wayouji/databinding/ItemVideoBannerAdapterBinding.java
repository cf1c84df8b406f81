/*
 * Binds the item_video_banner_adapter layout, whose root is itself a single ImageView, so the root
 * and img fields hold the same view and bind performs no child lookup.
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

public final class ItemVideoBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemVideoBannerAdapterBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBannerAdapterBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is anything other than an ImageView.
    ImageView img = (ImageView) rootView;

    return new ItemVideoBannerAdapterBinding((ImageView) rootView, img);
  }
}
