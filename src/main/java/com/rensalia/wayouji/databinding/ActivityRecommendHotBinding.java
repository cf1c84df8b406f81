/*
 * Binds the activity_recommend_hot layout, exposing its RecyclerView rv and TextView search under
 * a LinearLayout root. The inflate overloads build the tree and call bind, which finds rv and then
 * search by id, and only then constructs the instance.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityRecommendHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView search;

  private ActivityRecommendHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.rv = rv;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // rv is looked up first, so when both views are missing the message names rv, not search.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityRecommendHotBinding((LinearLayout) rootView, rv, search);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a
    // package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
