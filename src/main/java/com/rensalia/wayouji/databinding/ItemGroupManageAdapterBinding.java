/*
 * Wraps one inflated item_group_manage_adapter layout, whose root must be a LinearLayout, and
 * exposes four descendant views: describe, line, name and tag. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind can also be called on a view that is
 * already inflated, and it throws at the first view it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemGroupManageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tag;

  private ItemGroupManageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describe, @NonNull View line, @NonNull TextView name,
      @NonNull ImageView tag) {
    this.rootView = rootView;
    this.describe = describe;
    this.line = line;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_group_manage_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManageAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it. The order is
    // describe, line, name, tag.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any kind of view with this id is accepted; only its
      // absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGroupManageAdapterBinding((LinearLayout) rootView, describe, line, name, tag);
    }
    // For example, if describe is found but line is not, id holds R.id.line, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
