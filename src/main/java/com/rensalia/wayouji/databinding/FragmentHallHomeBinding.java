/*
 * Holds typed references to the views of the fragment_hall_home layout, whose root is a
 * FrameLayout. A caller uses one of the inflate overloads, which inflate the layout and hand its
 * root to bind, or calls bind directly on a view that is already inflated. bind looks up eight
 * required children by id in a fixed order. It builds the instance only when every one is found,
 * and otherwise throws with the resource name of the first id that was absent.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class FragmentHallHomeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the view it is given to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner budgetBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView none;

  @NonNull
  public final Banner oneBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private, so instances come only from bind, after each of the eight views has passed its null
   * check.
   */
  private FragmentHallHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner budgetBanner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView none, @NonNull Banner oneBanner, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.budgetBanner = budgetBanner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.none = none;
    this.oneBanner = oneBanner;
    this.rv = rv;
    this.sm = sm;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, and the attach is done by hand below; when attachToParent is true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_hall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    // The first null lookup breaks out and skips the rest, so if several views are missing only
    // the earliest in this sequence is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.budgetBanner;
      Banner budgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (budgetBanner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.oneBanner;
      Banner oneBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneBanner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      return new FragmentHallHomeBinding((FrameLayout) rootView, appbar, budgetBanner,
          collapsingToolbarLayout, none, oneBanner, rv, sm, typeRv);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // appbar gives a message ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
