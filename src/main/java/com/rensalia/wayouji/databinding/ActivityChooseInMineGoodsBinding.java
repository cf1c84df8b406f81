/*
 * Binds the activity_choose_in_mine_goods layout to a RecyclerView and a SmartRefreshLayout, both
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind checks rv first
 * and then sm, and builds the binding only when both exist. A missing view makes bind throw a
 * NullPointerException naming the first id not found.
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

public final class ActivityChooseInMineGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the SmartRefreshLayout from the scwang refresh library, so the layout must declare
   * that class at R.id.sm.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  private ActivityChooseInMineGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInMineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseInMineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_choose_in_mine_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseInMineGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // rv is checked before sm, so when both are absent only rv is named in the exception.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the exception name sm rather than rv when
      // only sm is missing.
      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      return new ActivityChooseInMineGoodsBinding((LinearLayout) rootView, rv, sm);
    }
    // Converts whichever id was current at the break into its full resource name, for example the
    // package:id/sm entry when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
