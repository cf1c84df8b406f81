/*
 * Binds a picker item layout made of a single AppCompatTextView, exposed both as the root and as
 * tvPickerName. inflate creates the layout and calls bind, which checks for null and casts the
 * root. No child lookup is done, since the root is the only view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPickerName;

  private PickerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPickerName) {
    this.rootView = rootView;
    this.tvPickerName = tvPickerName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view itself, not the parent, is returned. A non-null
    // parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null, since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvPickerName are one object; a root of another type throws ClassCastException
    // here.
    AppCompatTextView tvPickerName = (AppCompatTextView) rootView;

    return new PickerItemBinding((AppCompatTextView) rootView, tvPickerName);
  }
}
