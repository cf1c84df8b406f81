/*
 * Binds the activity_edit_id layout, whose only required child is a RecyclerView, to a final field
 * under a LinearLayout root; inflate feeds the inflated root to bind, which throws if that child
 * is absent.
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

public final class ActivityEditIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityEditIdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only for layout params; with attachToParent true a null parent
    // cannot take addView.
    View root = inflater.inflate(R.layout.activity_edit_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIdBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the one null check throws directly, naming the
    // id through getResourceName.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout.
    return new ActivityEditIdBinding((LinearLayout) rootView, rv);
  }
}
