/*
 * Wraps the view tree of the item_transaction_head_adapter layout, whose root is a LinearLayout,
 * and holds typed references to two banners, an image view and a rounded image. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves every child by id once, so each field is
 * non-null for the life of the object and later code reads the fields without further lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ItemTransactionHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner budgetBanner;

  @NonNull
  public final ImageView forum;

  @NonNull
  public final RoundedImageView inquiryImg;

  @NonNull
  public final Banner oneBanner;

  private ItemTransactionHeadAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull Banner budgetBanner, @NonNull ImageView forum, @NonNull RoundedImageView inquiryImg,
      @NonNull Banner oneBanner) {
    this.rootView = rootView;
    this.budgetBanner = budgetBanner;
    this.forum = forum;
    this.inquiryImg = inquiryImg;
    this.oneBanner = oneBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHeadAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.budgetBanner;
      Banner budgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (budgetBanner == null) {
        break missingId;
      }

      id = R.id.forum;
      ImageView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.inquiryImg;
      RoundedImageView inquiryImg = ViewBindings.findChildViewById(rootView, id);
      if (inquiryImg == null) {
        break missingId;
      }

      id = R.id.oneBanner;
      Banner oneBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneBanner == null) {
        break missingId;
      }

      return new ItemTransactionHeadAdapterBinding((LinearLayout) rootView, budgetBanner, forum,
          inquiryImg, oneBanner);
    }
    // id still holds the last id tried, so if forum is missing, for example, the message carries
    // the full resource name for forum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
