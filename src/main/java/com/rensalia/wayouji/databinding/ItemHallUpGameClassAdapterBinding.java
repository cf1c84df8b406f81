/*
 * Binds the two TextViews area and type of item_hall_up_game_class_adapter under a RelativeLayout
 * root, using the same inflate and bind flow as the rest of this package.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemHallUpGameClassAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView type;

  private ItemHallUpGameClassAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView area, @NonNull TextView type) {
    this.rootView = rootView;
    this.area = area;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallUpGameClassAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallUpGameClassAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params; the root is attached
    // afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hall_up_game_class_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallUpGameClassAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run area then type; the first one that returns null breaks out with id still set to
    // its value.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemHallUpGameClassAdapterBinding((RelativeLayout) rootView, area, type);
    }
    // getResourceName yields a package:type/entry string, so a missing type view gives a message
    // ending in <package>:id/type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
