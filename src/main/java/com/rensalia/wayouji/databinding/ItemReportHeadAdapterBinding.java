/*
 * Binds the item_report_head_adapter layout, whose root is itself a single TextView, so there are
 * no child lookups: bind only checks for null and casts.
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

public final class ItemReportHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemReportHeadAdapterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the TextView root is returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHeadAdapterBinding bind(@NonNull View rootView) {
    // With no child IDs to search, the only check is this explicit null test, which throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot returns this same TextView; a root of any other type makes the cast throw
    // ClassCastException.
    return new ItemReportHeadAdapterBinding((TextView) rootView);
  }
}
