/*
 * Gives typed access to the views of the fragment_mine_buyer layout: a no-data block, a
 * RecyclerView and a SmartRefreshLayout under a FrameLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each view by ID and either returns a filled
 * instance or throws, naming the first ID it could not find. All fields are final and set once in
 * the private constructor, so an instance exists only when every required view was found.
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

public final class FragmentMineBuyerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested no-data block as a BaseNotDataBinding built from that child view, not as a
   * raw View.
   */
  @NonNull
  public final BaseNotDataBinding notDataRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentMineBuyerBinding(@NonNull FrameLayout rootView,
      @NonNull BaseNotDataBinding notDataRt, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.notDataRt = notDataRt;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout parameters, while false holds off
    // attaching so that the addView below does it. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBuyerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notDataRt;
      View notDataRt = ViewBindings.findChildViewById(rootView, id);
      if (notDataRt == null) {
        break missingId;
      }
      BaseNotDataBinding binding_notDataRt = BaseNotDataBinding.bind(notDataRt);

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

      return new FragmentMineBuyerBinding((FrameLayout) rootView, binding_notDataRt, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
