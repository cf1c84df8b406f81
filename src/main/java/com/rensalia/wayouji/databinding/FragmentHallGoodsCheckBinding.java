/*
 * Binds the fragment_hall_goods_check layout: a FrameLayout root with two required children of
 * types RecyclerView and SmartRefreshLayout. inflate always hands the root to bind, which resolves
 * both by id and throws naming the first one absent.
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

public final class FragmentHallGoodsCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentHallGoodsCheckBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallGoodsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallGoodsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root rather than the parent is returned;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hall_goods_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallGoodsCheckBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the reported id is rv if rv is missing, otherwise sm.
    missingId: {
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

      // Reached only when both views exist; the root must be a FrameLayout or this cast throws.
      return new FragmentHallGoodsCheckBinding((FrameLayout) rootView, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
