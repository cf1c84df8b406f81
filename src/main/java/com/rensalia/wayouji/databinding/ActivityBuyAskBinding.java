/*
 * Holds the two RecyclerViews of the activity_buy_ask layout, rv and typeRv. bind finds both by id
 * under the given root and returns them with the root cast to LinearLayout, or throws naming the
 * first one it could not find.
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

public final class ActivityBuyAskBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final RecyclerView rv;
  
  public final RecyclerView typeRv;
  
  private ActivityBuyAskBinding(LinearLayout rootView, RecyclerView rv, RecyclerView typeRv) {
    this.rootView = rootView;
    this.rv = rv;
    this.typeRv = typeRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when attaching. The optional
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_buy_ask, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rv;
      // Checked before typeRv, so if both ids are absent the message names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityBuyAskBinding((LinearLayout) rootView, rv, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
