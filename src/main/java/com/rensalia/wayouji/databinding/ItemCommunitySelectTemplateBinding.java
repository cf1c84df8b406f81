/*
 * Binds the item_community_select_template row, a ConstraintLayout holding an image and a name
 * TextView. Inflating or binding an existing view both end in bind, which returns a binding only
 * when both children are present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemCommunitySelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * Only bind reaches this, after both lookups succeed.
   */
  private ItemCommunitySelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_community_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySelectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If iv_right is absent, the block exits before tv_community_name is looked up, and the
    // message names iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemCommunitySelectTemplateBinding((ConstraintLayout) rootView, ivRight,
          tvCommunityName);
    }
    // Only reached when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
