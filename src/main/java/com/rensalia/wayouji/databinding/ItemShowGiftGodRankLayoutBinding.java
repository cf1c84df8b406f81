/*
 * Holds the five child views of the item_show_gift_god_rank_layout layout (a photo, a Space and
 * three TextViews) under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds each child by id and builds the instance only if all of them exist. Otherwise it throws,
 * naming the first missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemShowGiftGodRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvGifsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so every instance comes from bind with all five views already checked for null. The
   * argument order must match the call in bind, since three parameters are TextViews.
   */
  private ItemShowGiftGodRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull Space space, @NonNull TextView tvGifsNum,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.space = space;
    this.tvGifsNum = tvGifsNum;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGiftGodRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGiftGodRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. The
    // parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_show_gift_god_rank_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGiftGodRankLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A failed lookup jumps to the end of this block with id set to the id just tried. A success
    // returns inside the block, so the throw below is reached only on failure.
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.space;
      // Example: if the layout had iv_photo but no space view, the break would leave id equal to
      // R.id.space, and tv_gifs_num, tv_name and tv_ranking would not be searched.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_gifs_num;
      TextView tvGifsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGifsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all lookups succeed. A root of another type
      // throws ClassCastException, not the missing-view error.
      return new ItemShowGiftGodRankLayoutBinding((ConstraintLayout) rootView, ivPhoto, space,
          tvGifsNum, tvName, tvRanking);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
