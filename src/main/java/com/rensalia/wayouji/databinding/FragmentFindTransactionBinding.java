/*
 * Binds the fragment_find_transaction layout to a RecyclerView field, goodsRv, and a
 * SmartRefreshLayout field found by R.id.sm. inflate creates the tree and hands it to bind, which
 * checks both ids in order. bind throws NullPointerException naming the first missing id, so a
 * returned binding always has both views.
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

/**
 * fragmentFindTransactionBinding的视图持有者
 */
public final class FragmentFindTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentFindTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.goodsRv = goodsRv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. The flag below decides
    // attaching, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_find_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup: with goodsRv present but sm absent, id is R.id.sm
    // when the message is built.
    missingId: {
      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      return new FragmentFindTransactionBinding((LinearLayout) rootView, goodsRv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
