/*
 * Binds the fragment_mine_buyer_other layout to typed fields: a no-data block, a list and a
 * refresh container. inflate builds the view tree and hands it to bind. bind looks up each view by
 * ID in a fixed order and either returns a fully populated instance or throws. The view set and
 * lookup order are the same as in the buyer and seller bindings; only the inflated layout differs.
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

public final class FragmentMineBuyerOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseNotDataBinding notDataRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentMineBuyerOtherBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMineBuyerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters against, so the root's
    // layout_* attributes from XML are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBuyerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_buyer_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBuyerOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed. If
    // notDataRt and rv are found but sm is not, the message names sm's resource, for example
    // com.rensalia.wayouji:id/sm.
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

      return new FragmentMineBuyerOtherBinding((FrameLayout) rootView, binding_notDataRt, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
