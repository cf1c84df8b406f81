/*
 * Wraps the search_bank layout, a LinearLayout whose only bound child is the app's own SearchView
 * from the chat.search package. inflate builds the tree, and bind checks that search_view exists
 * before returning. If search_view is missing, bind throws a NullPointerException carrying the
 * id's resource name instead of returning a partly filled binding.
 */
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
import com.rensalia.wayouji.chat.search.SearchView;

public final class SearchBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  private SearchBankBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView when requested,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; otherwise
      // ClassCastException is thrown after the lookup has already succeeded.
      return new SearchBankBinding((LinearLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
