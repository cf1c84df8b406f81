/*
 * Wraps the root LinearLayout of a layout that exposes no child views by ID, so the binding
 * carries only its root. inflate builds the layout, adds it to the parent only when asked, and
 * passes the root to bind, which checks it for null and casts it.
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

public final class ItemCreateDetailFootAdapteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCreateDetailFootAdapteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateDetailFootAdapteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateDetailFootAdapteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_detail_foot_adapte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateDetailFootAdapteBinding bind(@NonNull View rootView) {
    // No child ID is looked up here, so a null root is reported with just the argument name
    // instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCreateDetailFootAdapteBinding((LinearLayout) rootView);
  }
}
