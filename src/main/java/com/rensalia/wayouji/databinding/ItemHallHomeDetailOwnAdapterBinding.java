/*
 * Binds the two TextViews of item_hall_home_detail_own_adapter, name and refuse, under a
 * RelativeLayout root, through the same path as the other bindings here: inflate the layout, then
 * bind its root.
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

public final class ItemHallHomeDetailOwnAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ItemHallHomeDetailOwnAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.name = name;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallHomeDetailOwnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallHomeDetailOwnAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hall_home_detail_own_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallHomeDetailOwnAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemHallHomeDetailOwnAdapterBinding((RelativeLayout) rootView, name, refuse);
    }
    // If name exists but refuse does not, id was last set to R.id.refuse, so the message names
    // refuse rather than name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
