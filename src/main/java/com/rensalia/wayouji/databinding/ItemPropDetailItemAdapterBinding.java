/*
 * Binds the item_prop_detail_item_adapter layout, whose root is a single ImageView exposed through
 * both getRoot and the norms field. bind performs no child search, so inflating this layout cannot
 * fail for a missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemPropDetailItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView norms;

  private ItemPropDetailItemAdapterBinding(@NonNull ImageView rootView,
      @NonNull ImageView norms) {
    this.rootView = rootView;
    this.norms = norms;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropDetailItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_detail_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropDetailItemAdapterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null root from yielding a
    // binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView norms = (ImageView) rootView;

    return new ItemPropDetailItemAdapterBinding((ImageView) rootView, norms);
  }
}
