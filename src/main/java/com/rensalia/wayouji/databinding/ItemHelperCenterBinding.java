/*
 * Binds item_helper_center, an ImageView and two TextViews under a ConstraintLayout root, so
 * callers reach them through typed fields; the layout is inflated through either inflate overload,
 * or an inflated root is passed to bind, which throws if any of the three is missing.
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

public final class ItemHelperCenterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns it under that type, and bind casts the given root
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private ItemHelperCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Receives the layout root, never the parent, because inflation above always passes
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static ItemHelperCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are snake_case while fields are camelCase: R.id.iv_right maps to ivRight, R.id.tv_name
      // to tvName and R.id.tv_right to tvRight.
      id = R.id.iv_right;
      // Checked in the order iv_right, tv_name, tv_right; only the first missing one is reported.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only once all three lookups return non-null views.
      return new ItemHelperCenterBinding((ConstraintLayout) rootView, ivRight, tvName, tvRight);
    }
    // Example: a layout with iv_right and tv_name but no tv_right breaks at the last check, and
    // the message ends in <package>:id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
