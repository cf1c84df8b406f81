/*
 * Binds the activity_find_buy_recommend_list layout to two typed fields, rv and sm. inflate
 * inflates the layout and calls bind, which requires both views to be present before it builds an
 * instance.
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

public final class ActivityFindBuyRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityFindBuyRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBuyRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBuyRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the layout root; if requested, it is added
    // to parent on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_buy_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBuyRecommendListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // rv is checked before sm, so if both are missing the error names rv.
    missingId: {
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

      return new ActivityFindBuyRecommendListBinding((LinearLayout) rootView, rv, sm);
    }
    // For example, with rv present but sm absent, id is still R.id.sm here, and the
    // NullPointerException message ends with its package:id/sm name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
