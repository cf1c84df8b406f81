/*
 * Binds the community market details layout: a RecyclerView, a SmartRefreshLayout and a nested
 * ToolbarBinding under a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind checks rv, sm and the toolbar in that order and throws on the first that is missing. The
 * binding is built only when all three are found.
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

public final class ActivityCommunityMarketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Holds the toolbar's own binding object, which bind builds from the toolbar view before this
   * constructor runs.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCommunityMarketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; attaching, if requested, happens by
    // addView just below.
    View root = inflater.inflate(R.layout.activity_community_market_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMarketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Looked up last; its view is only passed to ToolbarBinding.bind after the null check.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityCommunityMarketDetailsBinding((LinearLayout) rootView, rv, sm,
          binding_toolbar);
    }
    // For example, if rv is present but sm is not, id equals R.id.sm and getResourceName yields
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
