// Generated-style ViewBinding for layout activity_recycler_view (a toolbar above a refreshable list).
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rensalia.wayouji.R;

public final class ActivityRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentRecyclerviewRefreshBinding recyclerGroup;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentRecyclerviewRefreshBinding recyclerGroup, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerGroup = recyclerGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_group;
      View recyclerGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroup == null) {
        break missingId;
      }
      FragmentRecyclerviewRefreshBinding bindingRecyclerGroup = FragmentRecyclerviewRefreshBinding.bind(recyclerGroup);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      return new ActivityRecyclerViewBinding((LinearLayout) rootView, bindingRecyclerGroup, bindingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
