/*
 * Binds the inflated transaction game item layout, a LinearLayout root holding a CheckBox with id
 * type. inflate creates the view tree from the layout resource and passes its root to bind. bind
 * returns a binding with the root and the CheckBox, or throws a NullPointerException naming the
 * type id. The constructor is private, so instances come only from inflate or bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemTransactionGameAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox type;

  private ItemTransactionGameAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionGameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionGameAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_game_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionGameAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing child view.
    int id;
    missingId: {
      id = R.id.type;
      CheckBox type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemTransactionGameAdapterBinding((LinearLayout) rootView, type);
    }
    // Reached only through the break, with id still R.id.type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
