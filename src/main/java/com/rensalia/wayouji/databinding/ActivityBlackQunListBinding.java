/*
 * Binds the activity_black_qun_list layout: a RecyclerView, a SmartRefreshLayout and an included
 * toolbar layout. bind looks them up in that order. The toolbar view it finds is wrapped in a
 * ToolbarBinding, so callers reach the toolbar's own views through a nested binding rather than a
 * plain view.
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

public final class ActivityBlackQunListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final RecyclerView communityGroupRv;
  
  public final SmartRefreshLayout sm;
  
  /**
   * A nested binding, not a view. Its root is the view found under R.id.toolbar.
   */
  public final ToolbarBinding toolbar;
  
  private ActivityBlackQunListBinding(LinearLayout rootView, RecyclerView communityGroupRv,
      SmartRefreshLayout sm, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.communityGroupRv = communityGroupRv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackQunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackQunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_black_qun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackQunListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The resource id is community_group_rv while the field is communityGroupRv. A failure
      // message shows the resource form.
      id = R.id.community_group_rv;
      RecyclerView communityGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupRv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View. This method only checks that it exists before handing it on.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar lookup succeeded, so an absent toolbar id is reported by this
      // method with its own message before any nested binding is attempted.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBlackQunListBinding((LinearLayout) rootView, communityGroupRv, sm,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
