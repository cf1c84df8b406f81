/*
 * Binds the item_vip_purchase layout, a LinearLayout root, to a rounded image, two text views and
 * rlVipBg, which is the root itself. inflate produces the tree, and bind resolves the three
 * children by id, stopping at the first absent one with an exception that names it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemVipPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout rlVipBg;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private ItemVipPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout rlVipBg, @NonNull TextView tvIntro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlVipBg = rlVipBg;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // the addView below attaches only when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root doubles as rlVipBg and is taken by cast between the iv_image and tv_intro
      // lookups; if the root is not a LinearLayout, the cast throws ClassCastException even though
      // iv_image was already found.
      LinearLayout rlVipBg = (LinearLayout) rootView;

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipPurchaseBinding((LinearLayout) rootView, ivImage, rlVipBg, tvIntro,
          tvTitle);
    }
    // With iv_image and tv_intro present but tv_title absent, id is R.id.tv_title here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
