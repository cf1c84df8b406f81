/*
 * Inflates the fragment_search_community layout and binds two required children, noData and rv,
 * under a FrameLayout root. Both inflate overloads route through bind, which finds each child by
 * id in field order and throws a NullPointerException naming the first id it fails to find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the view under noData in the layout must be a TextView or the
   * lookup's generic result fails its cast at runtime.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rv;

  private FragmentSearchCommunityBinding(@NonNull FrameLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.noData = noData;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommunityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the shared throw with id still set to that lookup's id; noData
    // is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentSearchCommunityBinding((FrameLayout) rootView, noData, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
