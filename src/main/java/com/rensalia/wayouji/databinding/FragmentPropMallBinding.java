/*
 * Binds the fragment_prop_mall layout: a FrameLayout root with an empty-list block, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and delegates to bind. bind finds each view
 * by ID, wraps the empty-list block in a LayouEmptyListBinding, and returns a holder only when all
 * three are found. The structure is the same as the mine bindings, with a different nested binding
 * type.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentPropMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayouEmptyListBinding emptyLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentPropMallBinding(@NonNull FrameLayout rootView, @NonNull LayouEmptyListBinding emptyLl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_ll;
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before rv and sm are looked up,
      // so it is created even when a later lookup fails and no holder is returned.
      LayouEmptyListBinding binding_emptyLl = LayouEmptyListBinding.bind(emptyLl);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      return new FragmentPropMallBinding((FrameLayout) rootView, binding_emptyLl, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is ever named: whichever lookup broke out of the block first, in the order
    // empty_ll, rv, sm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
