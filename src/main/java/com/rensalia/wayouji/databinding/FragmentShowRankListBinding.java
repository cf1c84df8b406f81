/*
 * Binds the fragment_show_rank_list layout, exposing its list and user label as typed fields. Both
 * inflate overloads inflate the tree and pass its root to bind. bind can also take a root inflated
 * elsewhere. bind finds each required child once, in a fixed order, and throws before constructing
 * anything if one is absent, so every returned instance holds non-null views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentShowRankListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUser;

  private FragmentShowRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params; the view is added
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps out with id naming the missing view. For example, if recycler_view
    // exists but tv_user does not, id is tv_user's identifier when the error is built.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentShowRankListBinding((ConstraintLayout) rootView, recyclerView, tvUser);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
