/*
 * Binds the inflated transaction footer item layout, whose LinearLayout root must contain an
 * ImageView with id add; bind finds it and keeps it beside the root. A failed lookup makes bind
 * throw a NullPointerException carrying the add resource name, so every binding returned holds
 * that view. inflate builds the view tree and always finishes in bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemTransactionFootAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  private ItemTransactionFootAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionFootAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionFootAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, the root is added by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_transaction_foot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionFootAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing child view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      return new ItemTransactionFootAdapterBinding((LinearLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
