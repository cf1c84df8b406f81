/*
 * Wraps the fragment_show_gift_god_rank layout so callers reach its list and rank label through
 * typed fields instead of repeated lookups. The two inflate overloads build the view tree and pass
 * its root to bind. bind can also be called directly with a root that was inflated elsewhere. bind
 * resolves each required child once and throws before any binding exists if one is absent, so a
 * returned instance always holds every view.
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

public final class FragmentShowGiftGodRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRank;

  private FragmentShowGiftGodRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowGiftGodRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowGiftGodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; the add happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_show_gift_god_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowGiftGodRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the identifier
    // that was not found, so the error names the first missing view in lookup order.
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

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentShowGiftGodRankBinding((ConstraintLayout) rootView, recyclerView, tvRank);
    }
    // getResourceName turns the numeric identifier into its readable package:type/entry name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
