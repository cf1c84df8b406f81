/*
 * Wraps one inflated item_group_all_manage_adapter layout, whose root must be a LinearLayout, and
 * exposes its single name TextView. inflate builds the view tree and passes the root to bind,
 * which also accepts a view that is already inflated.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemGroupAllManageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemGroupAllManageAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAllManageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAllManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_group_all_manage_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAllManageAdapterBinding bind(@NonNull View rootView) {
    // Only one view is required, so the lookup and its failure are handled inline, with no
    // labelled block.
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      // getResourceName turns the numeric id into the full resource name that the message reports.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemGroupAllManageAdapterBinding((LinearLayout) rootView, name);
  }
}
