/*
 * Binds the item_power_adapter layout, a LinearLayout root holding two TextViews and a
 * SwitchButton, to final fields. Both inflate overloads inflate the layout and hand the root to
 * bind, and the one-argument overload passes a null parent and never attaches. bind looks up
 * intro, name and sb in that order and builds the binding only once all three are found.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ItemPowerAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchButton sb;

  private ItemPowerAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView intro,
      @NonNull TextView name, @NonNull SwitchButton sb) {
    this.rootView = rootView;
    this.intro = intro;
    this.name = name;
    this.sb = sb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_power_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the id that was not
    // found. For example, if intro and name are present but sb is not, the exception names the sb
    // resource.
    missingId: {
      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sb;
      SwitchButton sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself is cast to LinearLayout.
      return new ItemPowerAdapterBinding((LinearLayout) rootView, intro, name, sb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
