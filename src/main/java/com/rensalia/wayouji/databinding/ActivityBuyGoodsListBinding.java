/*
 * Binds the activity_buy_goods_list layout: a RecyclerView named rv and a SmartRefreshLayout named
 * sm under a LinearLayout root. bind finds both by id, in that order, and returns them in an
 * immutable binding, or throws naming the first id it could not find.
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

public final class ActivityBuyGoodsListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final RecyclerView rv;
  
  /**
   * A SmartRefreshLayout from the scwang refresh library, required by bind like the list itself.
   */
  public final SmartRefreshLayout sm;
  
  private ActivityBuyGoodsListBinding(LinearLayout rootView, RecyclerView rv,
      SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. If attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_buy_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        // If rv is absent, the break happens here with id equal to R.id.rv, and sm is never looked
        // up.
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuyGoodsListBinding((LinearLayout) rootView, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
