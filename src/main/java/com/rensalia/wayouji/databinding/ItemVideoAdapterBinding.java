/*
 * Binds the item_video_adapter layout, rooted in a RelativeLayout, to a ControllerView, a
 * RecyclerView, two text views and their containers. inflate produces the tree and delegates to
 * bind, which resolves six children by id in declaration order and aborts on the first one that is
 * absent; the root is exposed twice, through getRoot and as parentRt. The resulting object keeps
 * these references for callers that fill in the item, so no lookups repeat after binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.create.video.view.ControllerView;

public final class ItemVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countLt;

  @NonNull
  public final FrameLayout flIma;

  @NonNull
  public final RelativeLayout parentRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sum;

  private ItemVideoAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ControllerView controller, @NonNull TextView count, @NonNull LinearLayout countLt,
      @NonNull FrameLayout flIma, @NonNull RelativeLayout parentRt, @NonNull RecyclerView rv,
      @NonNull TextView sum) {
    this.rootView = rootView;
    this.controller = controller;
    this.count = count;
    this.countLt = countLt;
    this.flIma = flIma;
    this.parentRt = parentRt;
    this.rv = rv;
    this.sum = sum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.controller;
      ControllerView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countLt;
      LinearLayout countLt = ViewBindings.findChildViewById(rootView, id);
      if (countLt == null) {
        break missingId;
      }

      id = R.id.fl_ima;
      FrameLayout flIma = ViewBindings.findChildViewById(rootView, id);
      if (flIma == null) {
        break missingId;
      }

      // parentRt is the root view itself, not a child, so it needs no lookup and cannot be
      // reported missing, and it is the same object that getRoot returns; if the root is not a
      // RelativeLayout, this cast throws ClassCastException before rv and sum are even looked up.
      RelativeLayout parentRt = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      return new ItemVideoAdapterBinding((RelativeLayout) rootView, controller, count, countLt,
          flIma, parentRt, rv, sum);
    }
    // id holds whichever lookup failed: with controller and count found but countLt absent, the
    // message names R.id.countLt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
