/*
 * Wraps the item_label_text layout, whose root is itself a TextView. bind does no child lookup and
 * only checks and casts the view it receives.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class ItemLabelTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemLabelTextBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups the other bindings do. A null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemText and rootView end up as the same TextView object. A root of any other class throws
    // ClassCastException at this cast.
    TextView itemText = (TextView) rootView;

    return new ItemLabelTextBinding((TextView) rootView, itemText);
  }
}
