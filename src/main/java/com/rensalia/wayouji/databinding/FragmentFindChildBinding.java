/*
 * Binds the fragment_find_child layout: a LinearLayout root holding two RecyclerViews, rv and
 * rvTypes, and a SmartRefreshLayout sm. inflate creates the tree and calls bind. bind finds rv,
 * rvTypes and sm in that order and builds the holder, or stops with a NullPointerException at the
 * first id not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentFindChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * A second, separate list bound from the id rvTypes. It is looked up after rv and before sm.
   */
  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentFindChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvTypes, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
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
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of attachToParent. The attach step is done
    // manually so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_find_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvTypes is missing, id holds R.id.rvTypes when the block is left, and sm is never looked
    // up.
    missingId: {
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

      return new FragmentFindChildBinding((LinearLayout) rootView, rv, rvTypes, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
