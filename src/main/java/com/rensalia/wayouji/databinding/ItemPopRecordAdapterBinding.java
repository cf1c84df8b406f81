/*
 * Binds the views of the item_pop_record_adapter layout, a RelativeLayout root holding one
 * CheckBox, to typed fields. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or they can pass an already inflated root straight to bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemPopRecordAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  private ItemPopRecordAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true the parent must be non-null, because the root is then added to it
    // with addView.
    View root = inflater.inflate(R.layout.item_pop_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRecordAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another view type fails with
      // ClassCastException.
      return new ItemPopRecordAdapterBinding((RelativeLayout) rootView, cb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
