/*
 * Binds item_hall_up_game_adapter: a CheckBox named name and a TextView named type under a
 * LinearLayout root, built by bind only after both are found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemHallUpGameAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here name is a CheckBox, while other bindings in this package type R.id.name as a TextView;
   * each binding casts to its own type, so these fields are not interchangeable between bindings.
   */
  @NonNull
  public final CheckBox name;

  @NonNull
  public final TextView type;

  private ItemHallUpGameAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox name,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallUpGameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallUpGameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hall_up_game_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallUpGameAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      CheckBox name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names name, not type.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new ItemHallUpGameAdapterBinding((LinearLayout) rootView, name, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
