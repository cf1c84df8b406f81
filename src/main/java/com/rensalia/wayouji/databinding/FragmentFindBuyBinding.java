/*
 * Binds the fragment_find_buy layout: a FrameLayout root with two ImageViews, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads hand the new root to bind. bind resolves
 * bitePriceImg, budgetPriceImg, rv and sm_find_buy in that order, and either returns a holder of
 * all four or throws a NullPointerException naming the first one missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentFindBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bitePriceImg;

  @NonNull
  public final ImageView budgetPriceImg;

  @NonNull
  public final RecyclerView rv;

  /**
   * The field smFindBuy is bound from the resource id sm_find_buy. The name differs only by
   * camel-casing.
   */
  @NonNull
  public final SmartRefreshLayout smFindBuy;

  private FragmentFindBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bitePriceImg,
      @NonNull ImageView budgetPriceImg, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smFindBuy) {
    this.rootView = rootView;
    this.bitePriceImg = bitePriceImg;
    this.budgetPriceImg = budgetPriceImg;
    this.rv = rv;
    this.smFindBuy = smFindBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is always false. When
    // attachToParent is true, the root is added by hand and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_find_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching. On a break, id therefore names the view that
    // failed; for example, if only budgetPriceImg is absent, the message names budgetPriceImg.
    missingId: {
      id = R.id.bitePriceImg;
      ImageView bitePriceImg = ViewBindings.findChildViewById(rootView, id);
      if (bitePriceImg == null) {
        break missingId;
      }

      id = R.id.budgetPriceImg;
      ImageView budgetPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (budgetPriceImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm_find_buy;
      SmartRefreshLayout smFindBuy = ViewBindings.findChildViewById(rootView, id);
      if (smFindBuy == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is some
      // other type.
      return new FragmentFindBuyBinding((FrameLayout) rootView, bitePriceImg, budgetPriceImg, rv,
          smFindBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
