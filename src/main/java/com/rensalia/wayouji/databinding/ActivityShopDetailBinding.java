/*
 * Binds the activity_shop_detail layout to its root LinearLayout and one required child view. The
 * inflate overloads inflate the layout and hand it to bind, which looks up that child and throws
 * if it is absent.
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

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityShopDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a failed check throws directly, naming the
    // missing id. Otherwise the root is cast to LinearLayout for the constructor, and that cast
    // fails for any other root type.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityShopDetailBinding((LinearLayout) rootView, rv);
  }
}
