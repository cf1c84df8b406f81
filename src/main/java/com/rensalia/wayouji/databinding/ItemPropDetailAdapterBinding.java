/*
 * Binds the item_prop_detail_adapter layout, whose root view is itself a CheckBox, so the norms
 * field and getRoot both return that same CheckBox. No child lookup happens; bind only checks for
 * null and casts.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemPropDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox norms;

  private ItemPropDetailAdapterBinding(@NonNull CheckBox rootView, @NonNull CheckBox norms) {
    this.rootView = rootView;
    this.norms = norms;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropDetailAdapterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // norms is the root itself, not a child; a root of any other view type throws
    // ClassCastException.
    CheckBox norms = (CheckBox) rootView;

    return new ItemPropDetailAdapterBinding((CheckBox) rootView, norms);
  }
}
