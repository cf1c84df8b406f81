/*
 * Binds the fragment_show_rich_more_list layout, exposing one list and two labels as typed fields.
 * Each inflate overload inflates the tree and hands the root to bind. bind can also take a root
 * inflated elsewhere. bind looks up recycler_view, tv_rank and tv_user in that order and throws at
 * the first one missing, so a binding is only ever built with all three views present.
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

public final class FragmentShowRichMoreListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUser;

  private FragmentShowRichMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRank, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRank = tvRank;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowRichMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowRichMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the explicit add below attaches it
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_rich_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowRichMoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and a miss breaks out with id still set to the failing identifier. For
    // example, if tv_rank is missing, tv_user is never searched for and the message names tv_rank.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentShowRichMoreListBinding((ConstraintLayout) rootView, recyclerView, tvRank,
          tvUser);
    }
    // Resolves the identifier to its package:type/entry name so the message shows a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
