/*
 * Wraps one inflated item_group_select_adapter layout, whose root must be a LinearLayout, and
 * exposes four descendant views: arrow, line, name and tag. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind also works on a view that is already inflated;
 * it looks up the views in a fixed order and throws at the first one it cannot find.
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

public final class ItemGroupSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tag;

  private ItemGroupSelectAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull View line, @NonNull TextView name, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.arrow = arrow;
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
  public static ItemGroupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_group_select_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each id is stored before it is searched, so a break leaves the first missing id in it. The
    // order is arrow, line, name, tag.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any kind of view with this id passes the check.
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
      return new ItemGroupSelectAdapterBinding((LinearLayout) rootView, arrow, line, name, tag);
    }
    // For example, if arrow, line and name are found but tag is not, id holds R.id.tag, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
