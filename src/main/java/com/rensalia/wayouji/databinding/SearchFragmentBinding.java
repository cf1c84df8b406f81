/*
 * Binds the search_fragment layout, a FrameLayout containing two LinearLayouts and a RecyclerView.
 * inflate produces the tree, and bind resolves descLinearLayout, emptyLinearLayout and
 * recyclerView in that order. The binding is built only after all three are found. The first miss
 * skips the rest and raises a NullPointerException whose message names that view's id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All child references are final and set once in bind, so the binding never queries the tree
   * again and later changes to the hierarchy are not reflected.
   */
  @NonNull
  public final LinearLayout descLinearLayout;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout descLinearLayout, @NonNull LinearLayout emptyLinearLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descLinearLayout = descLinearLayout;
    this.emptyLinearLayout = emptyLinearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    // Attaching is left to addView so inflate always returns the new root rather than the parent.
    // With attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descLinearLayout;
      LinearLayout descLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLinearLayout == null) {
        break missingId;
      }

      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        // A break here, with id at R.id.recyclerView, means both LinearLayouts were found and only
        // the RecyclerView is missing.
        break missingId;
      }

      return new SearchFragmentBinding((FrameLayout) rootView, descLinearLayout, emptyLinearLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
