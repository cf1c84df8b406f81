/*
 * Inflates the fragment_senior layout, whose root is a NestedScrollView, and binds its mouldLt and
 * rv children. bind finds both by id, mouldLt first, and throws a NullPointerException naming the
 * first id that is missing; the inflate overloads inflate and then call bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentSeniorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout mouldLt;

  @NonNull
  public final RecyclerView rv;

  private FragmentSeniorBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout mouldLt,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.mouldLt = mouldLt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so parent only supplies layout params; adding
    // it to parent is the separate step that follows.
    View root = inflater.inflate(R.layout.fragment_senior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // findChildViewById searches below the root only, so these ids must belong to descendants of
    // the NestedScrollView.
    missingId: {
      id = R.id.mouldLt;
      LinearLayout mouldLt = ViewBindings.findChildViewById(rootView, id);
      if (mouldLt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, which throws ClassCastException if the layout root has
      // another type.
      return new FragmentSeniorBinding((NestedScrollView) rootView, mouldLt, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
