/*
 * Binds the inflated tag item layout. Under a FrameLayout root, bind looks up an ImageView with id
 * delete and then a CheckBox with id tag, in that order. The first lookup that yields null stops
 * the bind with a NullPointerException naming that id, so a binding always holds both children.
 * inflate creates the views from the layout resource and always ends in bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemTagFlowAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CheckBox tag;

  private ItemTagFlowAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull CheckBox tag) {
    this.rootView = rootView;
    this.delete = delete;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFlowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFlowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called below, a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tag_flow_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFlowAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only when delete was found, so a missing tag reports tag, and a layout missing
      // both views reports delete.
      id = R.id.tag;
      CheckBox tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemTagFlowAdapterBinding((FrameLayout) rootView, delete, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
