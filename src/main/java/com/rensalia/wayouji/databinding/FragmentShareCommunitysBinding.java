/*
 * Inflates the fragment_share_communitys layout and keeps its FrameLayout root and the single
 * child with id rv. bind performs that one lookup directly and throws a NullPointerException
 * carrying the id's resource name when the child is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentShareCommunitysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentShareCommunitysBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCommunitysBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCommunitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_communitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCommunitysBinding bind(@NonNull View rootView) {
    int id = R.id.rv;
    // findChildViewById only searches the root's descendants, so a root that itself carried id rv
    // would not satisfy this lookup.
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentShareCommunitysBinding((FrameLayout) rootView, rv);
  }
}
