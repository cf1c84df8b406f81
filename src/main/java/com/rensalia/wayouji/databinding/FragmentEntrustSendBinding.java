/*
 * Binds the fragment_entrust_send layout: a FrameLayout root with an included view, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads end in bind, which resolves notDataRt, then rv,
 * then sm, and throws as soon as one is not found. The included view is exposed as a
 * BaseNotDataBinding, so this holder reaches its inner views only through that nested object.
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

public final class FragmentEntrustSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built by BaseNotDataBinding.bind from the view with id notDataRt.
   */
  @NonNull
  public final BaseNotDataBinding notDataRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentEntrustSendBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEntrustSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false. Otherwise addView below is
    // called on null.
    View root = inflater.inflate(R.layout.fragment_entrust_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.notDataRt;
      View notDataRt = ViewBindings.findChildViewById(rootView, id);
      if (notDataRt == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before rv and sm are looked up, so the nested
      // binding exists even when a later lookup fails.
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

      return new FragmentEntrustSendBinding((FrameLayout) rootView, binding_notDataRt, rv, sm);
    }
    // id still holds the last id tried, which is the one that was missing, so the message points
    // at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
