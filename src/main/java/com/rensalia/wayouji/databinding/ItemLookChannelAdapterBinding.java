/*
 * Binds the item_look_channel_adapter layout, a LinearLayout root holding one TextView with the id
 * name. Both inflate overloads end in bind. bind builds the instance when that child is found and
 * throws a NullPointerException naming the id when it is not.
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

public final class ItemLookChannelAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemLookChannelAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookChannelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookChannelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take parent's layout params. The
    // explicit addView below attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_look_channel_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookChannelAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The view's declared type TextView is the cast target of the generic lookup. A view with
      // this id of another class throws ClassCastException instead of being reported missing.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed view is not a LinearLayout.
      return new ItemLookChannelAdapterBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
