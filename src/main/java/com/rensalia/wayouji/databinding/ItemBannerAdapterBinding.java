/*
 * Gives typed access to the banner item layout, whose root is itself a rounded image view, so
 * callers get that view without an id lookup. Both inflate overloads inflate the layout, add it to
 * the parent only when asked, and pass the root to bind. bind can also be called directly on a
 * view that was inflated somewhere else.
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

public final class ItemBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView img;

  private ItemBannerAdapterBinding(@NonNull RoundedImageView rootView,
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
  public static ItemBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params; attachToRoot is
    // false so that adding the view stays a separate choice made just below.
    View root = inflater.inflate(R.layout.item_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdapterBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, so the failure names the argument rather than surfacing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views to find: img and the root are the same object, so both fields
    // point at it.
    RoundedImageView img = (RoundedImageView) rootView;

    return new ItemBannerAdapterBinding((RoundedImageView) rootView, img);
  }
}
