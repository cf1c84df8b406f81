/*
 * Gives typed access to the address_dialog layout: a ShapeLinearLayout root containing an
 * AppCompatImageView, a RecyclerView, an AppCompatTextView and a ViewPager2. Callers inflate
 * through either inflate method or pass an existing tree to bind. bind checks all four children
 * and fails with the name of the first one missing. The fields point into one tree; each new
 * inflate yields a new tree and a new set of references.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.rensalia.wayouji.R;

public final class AddressDialogBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddressCloser;

  @NonNull
  public final RecyclerView rvAddressTab;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final ViewPager2 vpAddressPager;

  private AddressDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView ivAddressCloser, @NonNull RecyclerView rvAddressTab,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull ViewPager2 vpAddressPager) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.rvAddressTab = rvAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressPager = vpAddressPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root,
    // which is added by hand below when attachToParent is set; a null parent with that flag set
    // throws at addView.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_address_closer, rv_address_tab, tv_address_title,
    // vp_address_pager. If both the tab list and the pager are missing, the message names
    // rv_address_tab, because it is checked first.
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.rv_address_tab;
      RecyclerView rvAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_pager;
      ViewPager2 vpAddressPager = ViewBindings.findChildViewById(rootView, id);
      if (vpAddressPager == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast throws ClassCastException if the
      // inflated root is not a ShapeLinearLayout or a subclass of it.
      return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressCloser, rvAddressTab,
          tvAddressTitle, vpAddressPager);
    }
    // id still holds the last id assigned before the break, so the resolved name is that of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
