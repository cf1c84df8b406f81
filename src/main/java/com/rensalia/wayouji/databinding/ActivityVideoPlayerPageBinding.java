/*
 * Binds the activity_video_player_page layout, rooted in a ConstraintLayout, to three required
 * children: a ProgressBar, the iv_back ImageView and a SampleCoverVideo view. bind looks them up
 * in that order and throws a NullPointerException with the resource name of the first one missing.
 * Only after all three are found does it cast the root and build the binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.create.video.view.SampleCoverVideo;

public final class ActivityVideoPlayerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once in the private constructor, so a binding keeps
   * pointing at the views it was built from.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  private ActivityVideoPlayerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull ImageView ivBack,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.ivBack = ivBack;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout
    // parameters; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_video_player_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The assignment enforces the SampleCoverVideo type, so the view with id video_player must
      // be of that class or a ClassCastException results.
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerPageBinding((ConstraintLayout) rootView, bottomProgressbar,
          ivBack, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
