/*
 * Wraps one inflated item_game_have_adapter layout, whose root must be a FrameLayout, and exposes
 * a delete ImageView and a name TextView. inflate builds the view tree from the layout resource
 * and passes the root to bind. bind, which also works on a view that is already inflated, throws
 * unless both views are found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemGameHaveAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  private ItemGameHaveAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHaveAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHaveAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_game_have_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHaveAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // delete is looked up before name. If delete is absent, the exception names delete, and name
    // is not searched.
    missingId: {
      id = R.id.delete;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemGameHaveAdapterBinding((FrameLayout) rootView, delete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
