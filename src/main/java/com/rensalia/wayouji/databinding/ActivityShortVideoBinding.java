/*
 * Wraps the activity_short_video layout so callers reach its close ImageView and its ft
 * FrameLayout through typed fields instead of repeated view lookups. Both inflate overloads end in
 * bind, which either returns a binding with every view found or throws naming the missing one.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout ft;

  /**
   * Only bind calls this private constructor, and only after each lookup passed its null check, so
   * the fields are never null once an instance exists.
   */
  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout ft) {
    this.rootView = rootView;
    this.close = close;
    this.ft = ft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found: with close present but ft absent, id is R.id.ft and the message names ft.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ft;
      FrameLayout ft = ViewBindings.findChildViewById(rootView, id);
      if (ft == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, close, ft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
