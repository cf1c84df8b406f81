/*
 * Binds the dialog_fragment_select_coupon layout, whose root is a LinearLayout, and exposes a list
 * view plus a toolbar held as its own PopBaseToolbarBinding. inflate builds the tree and passes it
 * to bind, which finds both by id and throws naming the first one absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogFragmentSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PopBaseToolbarBinding toolbar;

  private DialogFragmentSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PopBaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check passes, and the nested binding, not
      // the raw view, is what gets stored.
      PopBaseToolbarBinding binding_toolbar = PopBaseToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogFragmentSelectCouponBinding((LinearLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
