/*
 * Wraps the dialog_show_tags_fragment layout with references to its ConstraintLayout root, a
 * FrameLayout and a TextView. inflate builds the tree, and bind finds both children by ID,
 * throwing if either is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogShowTagsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogShowTagsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_tags_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTagsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so on a break it names the missing one.
    // frame_layout is checked first, so if both are absent, frame_layout is the one reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogShowTagsFragmentBinding((ConstraintLayout) rootView, frameLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
