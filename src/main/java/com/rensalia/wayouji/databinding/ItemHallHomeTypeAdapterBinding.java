/*
 * Binds item_hall_home_type_adapter, whose only required child is a CheckBox with id type under a
 * LinearLayout root; callers either inflate it here or pass an inflated root to bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemHallHomeTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox type;

  private ItemHallHomeTypeAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallHomeTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallHomeTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; attaching, when
    // asked, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_hall_home_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallHomeTypeAdapterBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; a missing view throws right away with its
    // resource name in the message.
    int id = R.id.type;
    // If an element with id type exists but is not a CheckBox, the assignment throws
    // ClassCastException instead of the missing-view error.
    CheckBox type = ViewBindings.findChildViewById(rootView, id);
    if (type == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHallHomeTypeAdapterBinding((LinearLayout) rootView, type);
  }
}
