/*
 * Gives typed access to the budget banner item layout, whose root is a single rounded image view
 * with no children. inflate inflates the layout, attaches it to the parent only on request, and
 * passes the root to bind, which casts it and wraps it. Callers that already hold the view can
 * call bind on it directly.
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

public final class ItemBudgetBannerAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView img;

  private ItemBudgetBannerAdapterBinding(@NonNull RoundedImageView rootView,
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
  public static ItemBudgetBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root through its layout params; attachment happens
    // separately, just below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_budget_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetBannerAdapterBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the image is the root itself, so img and rootView refer to the
    // same view object.
    RoundedImageView img = (RoundedImageView) rootView;

    return new ItemBudgetBannerAdapterBinding((RoundedImageView) rootView, img);
  }
}
