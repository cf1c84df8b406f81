/*
 * Gives typed access to the item_review_community_member layout: a ConstraintLayout root with a
 * RoundedImageView and four TextViews. inflate creates the tree and calls bind. bind must find
 * img, tv_agree, tv_content, tv_reject and tv_title, in that order, before it builds the holder,
 * whose fields never change afterwards.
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

public final class ItemReviewCommunityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  private ItemReviewCommunityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params come from the parent while
    // still returning the inflated root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_review_community_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommunityMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: any null lookup breaks out with id naming the
    // missing view, and the return inside is reached only when all five views were found.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field type; a layout whose root is some
      // other type throws here.
      return new ItemReviewCommunityMemberBinding((ConstraintLayout) rootView, img, tvAgree,
          tvContent, tvReject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_reject is absent, the first three lookups succeed, id is left at
    // tv_reject's ID, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
