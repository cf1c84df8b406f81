/*
 * Binds the community group layout, whose ConstraintLayout root holds a RecyclerView, a
 * FloatingActionButton, a SmartRefreshLayout and a nested ToolbarMoreBinding. Both inflate
 * overloads end in bind. bind resolves the children by id in declaration order and returns a
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing id. Every field is final and non-null, so holders of a binding need not check
 * individual views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityCommunityGroupBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView communityGroupRv;

  @NonNull
  public final FloatingActionButton createGroupBtn;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Holds a ToolbarMoreBinding for the toolbar rather than the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarMoreBinding toolbar;

  private ActivityCommunityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView communityGroupRv, @NonNull FloatingActionButton createGroupBtn,
      @NonNull SmartRefreshLayout sm, @NonNull ToolbarMoreBinding toolbar) {
    this.rootView = rootView;
    this.communityGroupRv = communityGroupRv;
    this.createGroupBtn = createGroupBtn;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_community_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.community_group_rv;
      RecyclerView communityGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupRv == null) {
        break missingId;
      }

      id = R.id.create_group_btn;
      FloatingActionButton createGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (createGroupBtn == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // The toolbar is looked up last, so when several views are missing, the message names an
      // earlier id such as community_group_rv first.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only called once the toolbar view is known to be non-null; the resulting binding, not the
      // view, is stored.
      ToolbarMoreBinding binding_toolbar = ToolbarMoreBinding.bind(toolbar);

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCommunityGroupBinding((ConstraintLayout) rootView, communityGroupRv,
          createGroupBtn, sm, binding_toolbar);
    }
    // For example, if sm is missing, id equals R.id.sm and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
