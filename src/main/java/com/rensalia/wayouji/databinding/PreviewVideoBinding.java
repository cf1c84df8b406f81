/*
 * Holds typed references to the views of the preview_video layout: a RelativeLayout root holding
 * two ImageViews, a ProgressBar, a zoomable PhotoView and a VideoView. Both inflate overloads lead
 * into bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Every field is final, so a binding reflects the
 * view tree as it was when bind ran.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.rensalia.wayouji.R;

public final class PreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView saveImageView;

  @NonNull
  public final VideoView videoView;

  private PreviewVideoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnVideo,
      @NonNull ProgressBar loading, @NonNull PhotoView photoView, @NonNull RelativeLayout rootView,
      @NonNull ImageView saveImageView, @NonNull VideoView videoView) {
    this.rootView_ = rootView_;
    this.btnVideo = btnVideo;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
    this.saveImageView = saveImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters; false stops it
    // attaching, and the addView below attaches instead. With attachToParent true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This casts the root itself rather than looking up a child, so it cannot break out; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.saveImageView;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PreviewVideoBinding((RelativeLayout) rootView, btnVideo, loading, photoView,
          rootView2, saveImageView, videoView);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // btnVideo and loading are found but photoView is not, id equals R.id.photoView and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
