/*
 * Binds the activity_ke_fu_orders layout: a LinearLayout root with an included empty-state layout
 * (notDataRt), a RecyclerView and a SmartRefreshLayout. The included layout is wrapped in a
 * BaseNotDataBinding, while the other two are held directly. inflate builds the tree and calls
 * bind, which resolves the three IDs in order and throws on the first absent one.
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

public final class ActivityKeFuOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNotDataBinding notDataRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private ActivityKeFuOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNotDataBinding notDataRt, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.notDataRt = notDataRt;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; the addView below attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ke_fu_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.notDataRt;
      // notDataRt is found as a plain View because it is the root of an included layout. It is
      // wrapped by its own binding on the next line.
      View notDataRt = ViewBindings.findChildViewById(rootView, id);
      if (notDataRt == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included root is found, before rv and sm are
      // checked. If either of those is missing, the nested binding is discarded when the exception
      // is thrown.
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

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityKeFuOrdersBinding((LinearLayout) rootView, binding_notDataRt, rv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
