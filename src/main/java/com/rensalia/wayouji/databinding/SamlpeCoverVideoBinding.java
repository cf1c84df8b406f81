/*
 * Gives typed access to the samlpe_cover_video layout: a RelativeLayout root with a ProgressBar,
 * an ENPlayView from the enviews library and a RelativeLayout surface_container. The two inflate
 * overloads end in bind, which resolves loading, start and surface_container in that order. The
 * first lookup that returns null stops the search and becomes an exception naming that id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

import moe.codeest.enviews.ENPlayView;

public final class SamlpeCoverVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ENPlayView start;

  /**
   * A RelativeLayout found by id beneath the root, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  private SamlpeCoverVideoBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull ENPlayView start, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamlpeCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamlpeCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.samlpe_cover_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamlpeCoverVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // findChildViewById is generic, so this declaration sets the result type. A view with this
      // id but of another class fails the cast here instead of returning null.
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new SamlpeCoverVideoBinding((RelativeLayout) rootView, loading, start,
          surfaceContainer);
    }
    // id names the lookup that failed. For example, it is R.id.start when loading was found but
    // start was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
