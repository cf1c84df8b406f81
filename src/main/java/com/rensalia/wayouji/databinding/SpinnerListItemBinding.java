/*
 * Inflates or wraps the spinner_list_item view, whose root is a single TextView. bind casts the
 * root to TextView and stores it as both the root and the textViewSpinner field. inflate builds it
 * from that layout, adds it to a parent only on request, and then calls bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;

public final class SpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSpinner;

  private SpinnerListItemBinding(@NonNull TextView rootView, @NonNull TextView textViewSpinner) {
    this.rootView = rootView;
    this.textViewSpinner = textViewSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemBinding bind(@NonNull View rootView) {
    // Throws on null because the cast below would accept null and return a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textViewSpinner and getRoot are the same TextView. A root that is not a TextView throws
    // ClassCastException here.
    TextView textViewSpinner = (TextView) rootView;

    return new SpinnerListItemBinding((TextView) rootView, textViewSpinner);
  }
}
