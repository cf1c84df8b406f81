/*
 * Gives typed access to the video_layout_cover layout: a RelativeLayout root with seventeen child
 * views. Among them are top and bottom LinearLayout bars, a SeekBar and a ProgressBar, current and
 * total text views, a surface container, a thumb area and several image views. inflate loads the
 * layout and passes its root to bind. bind looks up each child by ID in alphabetical order and
 * returns the binding only if every one is present. The first missing child ends the search, and a
 * NullPointerException reports its resource name, so a layout change that drops an ID fails at
 * bind time.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutCoverBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final ENDownloadView loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  public final ImageView smallClose;

  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  /**
   * Called only from bind, which has already checked every reference for null, so each field of a
   * returned binding is non-null.
   */
  private VideoLayoutCoverBinding(RelativeLayout rootView, ImageView back, ImageView backTiny,
      ProgressBar bottomProgressbar, TextView current, ImageView fullscreen,
      LinearLayout layoutBottom, LinearLayout layoutTop, ENDownloadView loading,
      ImageView lockScreen, SeekBar progress, ImageView smallClose, ENPlayView start,
      FrameLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage, TextView title,
      TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoLayoutCoverBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  public static VideoLayoutCoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params without attaching.
    // The explicit addView below then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoLayoutCoverBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the child
    // that was not found.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null for an absent ID instead of throwing, and the null checks
      // below rely on that.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup's result is cast to the declared type on assignment. If the layout declares a
      // view of another class under this ID, this line throws ClassCastException rather than
      // taking the null path.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts, such as toolbar_write. The search is limited to
      // this rootView, so only this layout's title is returned.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Example: if back through start are all found but surface_container is absent, id is
    // R.id.surface_container. The message then ends with a resource name of the form
    // package:id/surface_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
