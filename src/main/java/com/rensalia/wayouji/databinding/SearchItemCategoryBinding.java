/*
 * Binds the search_item_category layout, a LinearLayout with a category TextView and a plain View
 * named dividerLine. bind finds the two children by id. On success it stores the root twice: in
 * the private field behind getRoot and in the public root field. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class SearchItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final View dividerLine;

  /**
   * Same object as rootView, exposed as a public field typed LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private SearchItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull View dividerLine,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.dividerLine = dividerLine;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // Typed as a plain View, so a view of any class with this id satisfies the lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly, so this step cannot break out and id
      // stays at R.id.dividerLine.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchItemCategoryBinding((LinearLayout) rootView, categoryTextView, dividerLine,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
