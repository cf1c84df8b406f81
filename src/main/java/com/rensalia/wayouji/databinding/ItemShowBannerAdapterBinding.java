/*
 * Wraps the item_show_banner_adapter layout, whose root is itself a single RoundedImageView. As a
 * result getRoot and showChildImg return the same object. inflate builds the view and passes it to
 * bind, which only checks for null and casts, since there are no child views to look up.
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

public final class ItemShowBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView showChildImg;

  private ItemShowBannerAdapterBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView showChildImg) {
    this.rootView = rootView;
    this.showChildImg = showChildImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_banner_adapter, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent set to true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBannerAdapterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail at once with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the image. The cast throws ClassCastException if the
    // given view is not a RoundedImageView.
    RoundedImageView showChildImg = (RoundedImageView) rootView;

    return new ItemShowBannerAdapterBinding((RoundedImageView) rootView, showChildImg);
  }
}
