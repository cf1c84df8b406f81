/*
 * Holds the four child views of the item_show_gift_record_anim layout (a gift image, a rounded
 * photo and two TextViews) under a ConstraintLayout root. inflate creates the tree and hands the
 * root to bind. bind looks the views up by id in a fixed order and builds the instance only when
 * all four are present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemShowGiftRecordAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGifsNum;

  /**
   * Private, so instances exist only through bind, which checks each view first. The two TextView
   * parameters must stay in the order bind passes them, or the fields would silently swap.
   */
  private ItemShowGiftRecordAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull RoundedImageView ivPhoto, @NonNull TextView tvDesc,
      @NonNull TextView tvGifsNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvGifsNum = tvGifsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftRecordAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftRecordAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root, with parent used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.item_show_gift_record_anim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftRecordAnimBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Leaving this block by break means a view was missing and id names it. Success returns from
    // inside, so control reaches the throw only on failure.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // Example: if iv_gift were found but iv_photo were not, id would be R.id.iv_photo at the
      // break, and tv_desc and tv_gifs_num would not be searched.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gifs_num;
      TextView tvGifsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGifsNum == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message.
      return new ItemShowGiftRecordAnimBinding((ConstraintLayout) rootView, ivGift, ivPhoto, tvDesc,
          tvGifsNum);
    }
    // The id is turned into its "package:type/entry" resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
