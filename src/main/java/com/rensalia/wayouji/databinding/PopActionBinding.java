/*
 * Binds the pop_action layout: a LinearLayout root holding one RecyclerView with ID rv_shareList,
 * exposed as rvShareList. inflate creates the tree from the layout resource and calls bind. bind
 * looks up that single child and either builds the binding or throws with the missing ID's name.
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

import com.rensalia.wayouji.R;

/**
 * A view binding class for the layout file {@code pop_action.xml}.
 */
public final class PopActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShareList;

  private PopActionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShareList) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the view is added
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Only one lookup is made, so a thrown message always ends in id/rv_shareList.
    missingId: {
      id = R.id.rv_shareList;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view exception.
      return new PopActionBinding((LinearLayout) rootView, rvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
