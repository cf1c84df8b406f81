/*
 * Holds the views of the search_bar layout: a LinearLayout root with a cancel TextView and the
 * app's SearchView. Creation goes through inflate and then bind. bind looks up cancel before
 * search_view, so when both are absent the error names cancel. A successful return means neither
 * field is null.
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
import com.rensalia.wayouji.chat.search.SearchView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Same view class as the field in SearchBankBinding, but resolved within this layout's own tree.
   */
  @NonNull
  public final SearchView searchView;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new root even when it was attached, so lookups stay within this layout's
    // children rather than searching the parent.
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, cancel, searchView);
    }
    // Only the break paths reach this line. getResourceName turns the int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
