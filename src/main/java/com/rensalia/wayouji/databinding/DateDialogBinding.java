/*
 * Wraps the date dialog layout: a LinearLayout root holding three RecyclerViews for day, month and
 * year. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates the root, attaches it only on request, and passes it to bind. bind looks up each list
 * by ID and throws at the first one missing.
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

@SuppressWarnings("unused")
public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // container and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root; with true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here, only after all three lookups have passed.
      return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
