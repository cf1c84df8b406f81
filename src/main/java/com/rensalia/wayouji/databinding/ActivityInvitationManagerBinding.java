/*
 * Binds the activity_invitation_manager layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included toolbar. The included toolbar is wrapped in its own
 * ToolbarBinding rather than exposed as a bare view. inflate builds the tree and calls bind, which
 * checks the three IDs in a fixed order and throws on the first one missing. Every field is
 * therefore non-null after construction.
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

public final class ActivityInvitationManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityInvitationManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_manager, parent, false);
    // attachToParent true with a null parent throws on addView, since only the explicit attach
    // below uses the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order (recycler_view, sm, toolbar). If several IDs are absent,
      // the exception names only the first of them in this order.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its ID marks an included layout's root; its
      // contents are reached through the nested binding created next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed non-null, so
      // ToolbarBinding.bind never receives null from this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityInvitationManagerBinding((LinearLayout) rootView, recyclerView, sm,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
