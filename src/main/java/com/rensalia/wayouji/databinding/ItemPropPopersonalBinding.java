/*
 * Binds the item_prop_popersonal layout, whose root is a lone TextView, exposing it as both
 * getRoot and norms. The entry points differ only in who inflates: the inflate overloads inflate
 * and then call bind, while bind accepts an existing root.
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

public final class ItemPropPopersonalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView norms;

  private ItemPropPopersonalBinding(@NonNull TextView rootView, @NonNull TextView norms) {
    this.rootView = rootView;
    this.norms = norms;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropPopersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropPopersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_popersonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropPopersonalBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null and would otherwise yield a binding holding two
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of another type throws ClassCastException.
    TextView norms = (TextView) rootView;

    return new ItemPropPopersonalBinding((TextView) rootView, norms);
  }
}
