/*
 * Binds the include_avatar layout, whose only view is its RoundedImageView root. bind does no
 * child lookup: it null-checks the view, casts it, and stores the same object as both the root and
 * portraitImageView.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class IncludeAvatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Same object as the root, since the layout's root is the portrait view itself.
   */
  @NonNull
  public final RoundedImageView portraitImageView;

  private IncludeAvatarBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView portraitImageView) {
    this.rootView = rootView;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, which throws ClassCastException if the view is not a
    // RoundedImageView.
    RoundedImageView portraitImageView = (RoundedImageView) rootView;

    return new IncludeAvatarBinding((RoundedImageView) rootView, portraitImageView);
  }
}
