/*
 * Wraps the dialog_recycler_view layout, holding its ConstraintLayout root and six children: an
 * ImageView, an EditText, a RecyclerView, a RelativeLayout and two TextViews. inflate creates the
 * tree and passes it to bind. bind finds each child by ID and constructs the binding only when all
 * six are present; otherwise it throws with the missing ID's name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogRecyclerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so ConstraintLayout methods can be used on it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views whose lookups succeeded.
   */
  private DialogRecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull EditText content, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and addView below attaches it when asked. A
    // true attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // ID that failed. For example, if clear and content are found but recycler_view is not, the
    // exception names recycler_view.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogRecyclerViewBinding((ConstraintLayout) rootView, clear, content,
          recyclerView, rlSearch, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
