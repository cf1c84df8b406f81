/*
 * Binds the activity_video_cover_select layout. bind finds the toolbar view and then the
 * ShortVideoSelectCover view below the root LinearLayout, and throws a NullPointerException naming
 * the first missing id. The toolbar is not exposed as a raw view: the found view is passed to
 * ToolbarBinding.bind, so callers reach its children through the nested binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.zy.videocoverselector.view.ShortVideoSelectCover;

public final class ActivityVideoCoverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ShortVideoSelectCover videoCoverSelectRl;

  private ActivityVideoCoverSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull ShortVideoSelectCover videoCoverSelectRl) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoCoverSelectRl = videoCoverSelectRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens separately through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar before looking up video_cover_select_rl means that any exception
      // thrown by ToolbarBinding.bind propagates before the second lookup runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.video_cover_select_rl;
      ShortVideoSelectCover videoCoverSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverSelectRl == null) {
        break missingId;
      }

      return new ActivityVideoCoverSelectBinding((LinearLayout) rootView, binding_toolbar,
          videoCoverSelectRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
