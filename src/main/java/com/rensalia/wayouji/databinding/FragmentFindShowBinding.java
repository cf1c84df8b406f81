/*
 * Binds the fragment_find_show layout to typed fields for its five required child views. inflate
 * builds the tree and delegates to bind, which looks up each child by id in a fixed order. bind
 * then either builds the immutable binding or throws an exception naming the first absent view.
 * Callers that already have the tree call bind directly, and getRoot returns that same root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

/**
 * FragmentFindShowBinding的视图持有者
 */
public final class FragmentFindShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout clTypes;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentFindShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout clTypes, @NonNull RecyclerView rv, @NonNull RecyclerView rvTypes,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.add = add;
    this.clTypes = clTypes;
    this.rv = rv;
    this.rvTypes = rvTypes;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the addView below is the only attach
    // step, so inflate(inflater) yields a detached tree.
    View root = inflater.inflate(R.layout.fragment_find_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id. For example,
    // if add and cl_types are found but rv is absent, id equals R.id.rv and rvTypes and sm are
    // never searched.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cl_types;
      ConstraintLayout clTypes = ViewBindings.findChildViewById(rootView, id);
      if (clTypes == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, which is what backs the @NonNull on
      // every field.
      return new FragmentFindShowBinding((LinearLayout) rootView, add, clTypes, rv, rvTypes, sm);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
