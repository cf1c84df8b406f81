/*
 * Binds the activity_work_preview layout, exposing an ImageView, a TextView, a NestedScrollView
 * and a StandardGSYVideoPlayer under its root LinearLayout. The inflate overloads create the tree
 * and pass it to bind. bind resolves the four views by id in turn and returns a binding only when
 * all are present. A missing view produces a NullPointerException carrying its resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.rensalia.wayouji.R;

public final class ActivityWorkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView read;

  @NonNull
  public final NestedScrollView readScroll;

  @NonNull
  public final StandardGSYVideoPlayer video;

  private ActivityWorkPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView read, @NonNull NestedScrollView readScroll,
      @NonNull StandardGSYVideoPlayer video) {
    this.rootView = rootView;
    this.img = img;
    this.read = read;
    this.readScroll = readScroll;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout params. When attachToParent is true the root is
    // added to it below, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the throw below with id holding that view's id.
    // With img and read present but readScroll absent, the message names readScroll, and video is
    // not searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.readScroll;
      NestedScrollView readScroll = ViewBindings.findChildViewById(rootView, id);
      if (readScroll == null) {
        break missingId;
      }

      id = R.id.video;
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityWorkPreviewBinding((LinearLayout) rootView, img, read, readScroll, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
