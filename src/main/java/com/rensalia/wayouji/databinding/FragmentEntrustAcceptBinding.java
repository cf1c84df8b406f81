/*
 * Binds the fragment_entrust_accept layout: a FrameLayout root holding an included view wrapped in
 * a BaseNotDataBinding, a RecyclerView and a SmartRefreshLayout. bind looks these up by id in the
 * order notDataRt, rv, sm, throws on the first one absent, and otherwise returns a holder whose
 * fields are the found views.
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

public final class FragmentEntrustAcceptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the included view rather than the raw View. The included view's
   * own children are reached through this object.
   */
  @NonNull
  public final BaseNotDataBinding notDataRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentEntrustAcceptBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEntrustAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrust_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustAcceptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.notDataRt;
      View notDataRt = ViewBindings.findChildViewById(rootView, id);
      if (notDataRt == null) {
        break missingId;
      }
      // The included view is found as a plain View and null-checked like the others, then passed
      // to BaseNotDataBinding.bind. This call happens before rv and sm are looked up, so it runs
      // even if one of them turns out to be missing.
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

      return new FragmentEntrustAcceptBinding((FrameLayout) rootView, binding_notDataRt, rv, sm);
    }
    // The message names the id held when the block was left. For example, with notDataRt and rv
    // present but sm absent, it names sm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
