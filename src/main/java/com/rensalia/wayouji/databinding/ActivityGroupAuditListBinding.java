/*
 * Holds typed references to the activity_group_audit_list layout: a RecyclerView, a
 * SmartRefreshLayout, and the included toolbar wrapped in a ToolbarBinding. inflate builds the
 * layout and passes its root to bind, which finds each child by ID and either returns a filled
 * instance or throws naming the first missing one.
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

public final class ActivityGroupAuditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView auditGroupRv;

  /**
   * The refresh container from the SmartRefresh library; bind only locates it and sets no refresh
   * or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityGroupAuditListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView auditGroupRv, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.auditGroupRv = auditGroupRv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not the parent, comes back; attaching is
    // done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAuditListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Checked in the order audit_group_rv, sm, toolbar; the first one that is absent is the one
      // named in the exception.
      id = R.id.audit_group_rv;
      RecyclerView auditGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (auditGroupRv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the layout root to be a LinearLayout, and it runs only after all three
      // children were found.
      return new ActivityGroupAuditListBinding((LinearLayout) rootView, auditGroupRv, sm,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
