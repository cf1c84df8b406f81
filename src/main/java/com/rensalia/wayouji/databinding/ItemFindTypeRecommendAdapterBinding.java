/*
 * Binds the item_find_type_recommend_adapter layout, whose LinearLayout root holds one required
 * TextView with ID type; inflate creates the tree and bind checks for that view before building
 * the binding.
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

public final class ItemFindTypeRecommendAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type;

  private ItemFindTypeRecommendAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTypeRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTypeRecommendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself because attachToRoot is false; the parent only lends layout
    // parameters until addView is called.
    View root = inflater.inflate(R.layout.item_find_type_recommend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTypeRecommendAdapterBinding bind(@NonNull View rootView) {
    // With one required child there is no shared error path: the ID constant is used directly,
    // both for the lookup and for the error message naming it.
    TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
    if (type == null) {
      String missingId = rootView.getResources().getResourceName(R.id.type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFindTypeRecommendAdapterBinding((LinearLayout) rootView, type);
  }
}
