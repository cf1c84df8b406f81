/*
 * Binds the cloud detail layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. Both inflate overloads inflate the layout detached and pass the root to bind,
 * which checks it and wraps it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ActivityCloudDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCloudDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, this check alone rejects a null root, failing with the message
    // rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCloudDetailBinding((LinearLayout) rootView);
  }
}
