/*
 * Binds the pop_out layout: a LinearLayout root holding four TextViews, cancel, delete, out and
 * report. Callers get an instance from bind, either directly or through the inflate overloads,
 * which inflate pop_out and may add it to a parent first. bind checks the four ids in order and
 * throws a NullPointerException with the resource name of the first one it cannot find.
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

public final class PopOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView report;

  private PopOutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull TextView out, @NonNull TextView report) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.out = out;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is cancel, delete, out, report. With report missing, the three earlier lookups
    // succeed, id is R.id.report at the break, and the message is the prefix text followed by
    // report's full resource name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new PopOutBinding((LinearLayout) rootView, cancel, delete, out, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
