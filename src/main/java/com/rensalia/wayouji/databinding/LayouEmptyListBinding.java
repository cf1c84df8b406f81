/*
 * Binds the layou_empty_list layout, a LinearLayout root with one required TextView, empty_tv,
 * which is exposed as emptyTv. inflate produces the view and passes it to bind, and bind either
 * returns the binding or throws an exception naming the missing ID.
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

public final class LayouEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  private LayouEmptyListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the inflater has no container from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root rather than the parent reaches bind;
    // attaching is done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layou_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouEmptyListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The lookup uses the underscored resource ID empty_tv, while the field is named emptyTv, so
      // a failure here reports empty_tv.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new LayouEmptyListBinding((LinearLayout) rootView, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
