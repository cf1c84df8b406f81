/*
 * Binds the activity_receive_record layout: a RecyclerView, a SmartRefreshLayout and an included
 * toolbar under a LinearLayout root. The inflate overloads build the view tree and pass the root
 * to bind. bind looks up the three ids in turn, wraps the toolbar include in its own
 * ToolbarRedEnvelopesBinding and hands everything to the private constructor. The first id with no
 * view ends the lookups with a NullPointerException that names it.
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

public final class ActivityReceiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView receiveRv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * This is a nested binding rather than a View, so the toolbar's child views are reached as
   * fields of toolbar.
   */
  @NonNull
  public final ToolbarRedEnvelopesBinding toolbar;

  private ActivityReceiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView receiveRv, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarRedEnvelopesBinding toolbar) {
    this.rootView = rootView;
    this.receiveRv = receiveRv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.receive_rv;
      RecyclerView receiveRv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRv == null) {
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
      // Runs only once the toolbar view is known to exist, and builds the nested binding from that
      // view alone, not from rootView.
      ToolbarRedEnvelopesBinding binding_toolbar = ToolbarRedEnvelopesBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityReceiveRecordBinding((LinearLayout) rootView, receiveRv, sm,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
