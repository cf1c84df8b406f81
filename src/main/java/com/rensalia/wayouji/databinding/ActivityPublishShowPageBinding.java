/*
 * Binds the show-page publishing layout, whose ConstraintLayout root contains twenty-four required
 * views: four ConstraintLayout sections, two EditText fields, six image views, one plain View,
 * three LinearLayout rows, two RecyclerViews and six TextViews. inflate builds the tree from its
 * resource and gives the root to bind. bind looks each ID up in field order and, only if all are
 * found, passes them to the private constructor. Fields are final and set once, so a binding never
 * changes which views it points at. Any missing ID stops bind and throws with that ID's resource
 * name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityPublishShowPageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommunity;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final ImageView icRight1;

  @NonNull
  public final ImageView icRight2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroupImg;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private and takes all twenty-four children in the same order bind resolves them. Adding or
   * removing a view means changing the field, this parameter list, the assignment and the call at
   * the end of bind together.
   */
  private ActivityPublishShowPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommunity, @NonNull ConstraintLayout clLabel,
      @NonNull ConstraintLayout clSubject, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView icRight,
      @NonNull ImageView icRight1, @NonNull ImageView icRight2, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivThumb, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGroupImg,
      @NonNull LinearLayout llVideo, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvCommunity, @NonNull TextView tvPreview,
      @NonNull TextView tvPublish, @NonNull TextView tvSelectLabel, @NonNull TextView tvSubject,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.clCommunity = clCommunity;
    this.clLabel = clLabel;
    this.clSubject = clSubject;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.icRight = icRight;
    this.icRight1 = icRight1;
    this.icRight2 = icRight2;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivThumb = ivThumb;
    this.line = line;
    this.llBottom = llBottom;
    this.llGroupImg = llGroupImg;
    this.llVideo = llVideo;
    this.recyclerView = recyclerView;
    this.rvLabel = rvLabel;
    this.tvCommunity = tvCommunity;
    this.tvPreview = tvPreview;
    this.tvPublish = tvPublish;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSubject = tvSubject;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishShowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects.
    // parent, when given, only shapes the root's layout params, and attachToParent true needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_publish_show_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishShowPageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. Checks
    // stop at the first miss: if both tv_publish and tv_video were absent, the message would name
    // tv_publish only, since it is checked first.
    missingId: {
      id = R.id.cl_community;
      // findChildViewById searches below rootView, not rootView itself. If rootView is not a
      // ViewGroup it returns null and bind fails on cl_community.
      ConstraintLayout clCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clCommunity == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.cl_subject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under et_content throws ClassCastException here rather than reaching the missing-ID
      // message.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ic_right;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.ic_right1;
      ImageView icRight1 = ViewBindings.findChildViewById(rootView, id);
      if (icRight1 == null) {
        break missingId;
      }

      id = R.id.ic_right2;
      ImageView icRight2 = ViewBindings.findChildViewById(rootView, id);
      if (icRight2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // ivCover and ivThumb must be RoundedImageView or a subclass; a plain ImageView with either
      // ID fails with ClassCastException.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so whatever view carries this ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_group_img;
      LinearLayout llGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (llGroupImg == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recyclerView and rvLabel are two independent lists, each required under its own ID.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView tvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; casting rootView requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityPublishShowPageBinding((ConstraintLayout) rootView, clCommunity, clLabel,
          clSubject, clTitle, etContent, etTitle, icRight, icRight1, icRight2, ivBack, ivCover,
          ivThumb, line, llBottom, llGroupImg, llVideo, recyclerView, rvLabel, tvCommunity,
          tvPreview, tvPublish, tvSelectLabel, tvSubject, tvVideo);
    }
    // Reached only through a break. getResourceName renders the failing ID as package:type/name so
    // the exception text points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
