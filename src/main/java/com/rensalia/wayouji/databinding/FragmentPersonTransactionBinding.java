/*
 * Binds the fragment_person_transaction layout: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind resolves the list and
 * the refresh view by ID and returns a final holder, or throws with the name of the first ID it
 * could not find.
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

public final class FragmentPersonTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This list is exposed as goodsRv, after its layout ID, not as rv like the other list bindings.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentPersonTransactionBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPersonTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored in id before the lookup so that, if goodsRv is missing, the code after
      // the block can report com.rensalia.wayouji:id/goodsRv by name rather than as a bare
      // integer.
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

      return new FragmentPersonTransactionBinding((LinearLayout) rootView, goodsRv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
