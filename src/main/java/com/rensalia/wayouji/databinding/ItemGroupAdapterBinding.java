/*
 * Wraps one inflated item_group_adapter layout, whose root must be a LinearLayout, and exposes
 * four descendant views: two ImageViews, a RelativeLayout and a TextView. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind can also be called on a view that
 * is already inflated, and it looks up the views in a fixed order. It throws at the first view it
 * cannot find, so a returned binding has no null fields.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemGroupAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupAdd;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupTv;

  private ItemGroupAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupAdd,
      @NonNull ImageView groupImg, @NonNull RelativeLayout groupLayout,
      @NonNull TextView groupTv) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupImg = groupImg;
    this.groupLayout = groupLayout;
    this.groupTv = groupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_group_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is updated before each search, so a break leaves the first missing id in it. The order is
    // groupAdd, groupImg, groupLayout, groupTv, and nothing after a missing view is searched.
    missingId: {
      id = R.id.groupAdd;
      ImageView groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.groupImg;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      // groupLayout must be a RelativeLayout; a view with this id of another class fails with
      // ClassCastException at this assignment.
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupTv;
      TextView groupTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGroupAdapterBinding((LinearLayout) rootView, groupAdd, groupImg, groupLayout,
          groupTv);
    }
    // For example, if groupAdd and groupImg are found but groupLayout is not, id holds
    // R.id.groupLayout, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
