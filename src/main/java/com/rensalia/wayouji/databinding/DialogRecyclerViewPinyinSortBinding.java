/*
 * Wraps the dialog_recycler_view_pinyin_sort layout, exposing its ConstraintLayout root and eight
 * child views, among them an EditText, a RecyclerView, two RelativeLayouts and a LetterSidebar.
 * The two inflate overloads build the view tree and delegate to bind. bind can also wrap a tree
 * inflated elsewhere. Either way, an instance exists only if every child was found, and its final
 * fields keep pointing at the same views for the binding's whole life.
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
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar;

public final class DialogRecyclerViewPinyinSortBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RelativeLayout parentRt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LetterSidebar sb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is its only caller, and only after confirming that each argument is
   * non-null.
   */
  private DialogRecyclerViewPinyinSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clear, @NonNull EditText content, @NonNull RelativeLayout parentRt,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull LetterSidebar sb, @NonNull TextView tv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.parentRt = parentRt;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.sb = sb;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewPinyinSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewPinyinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root during inflation while attach stays false.
    // Attaching, if requested, is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recycler_view_pinyin_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewPinyinSortBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the jump target: any failed lookup breaks straight to the error path
    // below, with id still holding the ID being searched for. Lookups run in alphabetical ID
    // order, so if parentRt and rl_search are both absent, parentRt is the one reported.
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

      id = R.id.parentRt;
      RelativeLayout parentRt = ViewBindings.findChildViewById(rootView, id);
      if (parentRt == null) {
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

      id = R.id.sb;
      // A view of another class under this ID is not treated as missing; the generic assignment
      // throws ClassCastException instead of breaking out.
      LetterSidebar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found at this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogRecyclerViewPinyinSortBinding((ConstraintLayout) rootView, clear, content,
          parentRt, recyclerView, rlSearch, sb, tv, tvTitle);
    }
    // The resource name is used instead of the raw integer so the message names the ID readably,
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
