/*
 * Gives typed access to the view_controller layout: a RelativeLayout root holding a ProgressBar, a
 * RoundedImageView, an ImageView, a RelativeLayout named talkRt and five TextViews. inflate loads
 * the layout and passes the root to bind. bind resolves the nine children in the order listed and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ViewControllerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar bottomProgressbar;

  /**
   * Typed TextView, like ivLike. The layout must declare a TextView or a subclass for this ID, or
   * bind throws ClassCastException when it assigns the lookup result.
   */
  public final TextView ivCollect;

  public final ImageView ivFocus;

  /**
   * Uses the RoundedImageView class from the makeramen library, so the layout must declare that
   * class under R.id.ivHead.
   */
  public final RoundedImageView ivHead;

  public final TextView ivLike;

  public final RelativeLayout talkRt;

  public final TextView tvContent;

  public final TextView tvNickname;

  public final TextView tvTitle;

  /**
   * Reached only through bind, after all nine references have passed their null checks.
   */
  private ViewControllerBinding(RelativeLayout rootView, ProgressBar bottomProgressbar,
      TextView ivCollect, ImageView ivFocus, RoundedImageView ivHead, TextView ivLike,
      RelativeLayout talkRt, TextView tvContent, TextView tvNickname, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.ivCollect = ivCollect;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.talkRt = talkRt;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewControllerBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ViewControllerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching happens in the
    // following addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewControllerBinding bind(View rootView) {
    int id;
    missingId: {
      // bottom_progressbar is also looked up by video_layout_cover. Each binding searches only
      // inside its own rootView, so the two never return each other's view.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      TextView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // talkRt is looked up by ID like the other children. Views nested inside it are not exposed
      // unless the layout gives them their own IDs and they are added here.
      id = R.id.talkRt;
      RelativeLayout talkRt = ViewBindings.findChildViewById(rootView, id);
      if (talkRt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ViewControllerBinding((RelativeLayout) rootView, bottomProgressbar, ivCollect,
          ivFocus, ivHead, ivLike, talkRt, tvContent, tvNickname, tvTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
