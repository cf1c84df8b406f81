/*
 * Binds the fragment_join_welcome layout, whose root is a ConstraintLayout, to three required
 * children: ivLeft, the RoundedImageView ivPhoto, and tv1. Both inflate overloads hand the layout
 * root to bind, which looks the three up by id in that order. It then either builds the binding
 * through the private constructor or throws, naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class FragmentJoinWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tv1;

  /**
   * Called only from bind, after all three views were confirmed present.
   */
  private FragmentJoinWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivPhoto = ivPhoto;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the ConstraintLayout root; attaching, when
    // requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Layout ids with underscores map to camel-case fields, so iv_left becomes ivLeft; any error
      // message shows the layout id, not the field name.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type fails with ClassCastException
      // only once all three children exist.
      return new FragmentJoinWelcomeBinding((ConstraintLayout) rootView, ivLeft, ivPhoto, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
