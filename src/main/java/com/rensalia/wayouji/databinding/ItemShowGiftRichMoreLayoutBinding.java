/*
 * Holds the four child views of the item_show_gift_rich_more_layout layout (a rounded photo and
 * three TextViews) under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up each child by id in a fixed order and constructs the instance only once all
 * four are found, otherwise throwing with the first missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemShowGiftRichMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Private, so every instance comes from bind with all views checked. The three TextView
   * parameters must follow the order bind passes them, since a mix-up would still compile.
   */
  private ItemShowGiftRichMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftRichMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftRichMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. attachToRoot stays false so the
    // returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_show_gift_rich_more_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftRichMoreLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A missing view breaks out of this block with id holding its id. A full set returns from
    // inside, so the throw runs only on failure.
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Example: if iv_photo and tv_count were found but tv_name was not, id would be R.id.tv_name
      // at the break, and tv_rank_num would not be searched.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemShowGiftRichMoreLayoutBinding((ConstraintLayout) rootView, ivPhoto, tvCount,
          tvName, tvRankNum);
    }
    // The numeric id becomes its "package:type/entry" resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
