/*
 * Binds the activity_mine_seller layout's LinearLayout root to its two named children, a
 * MagicIndicator and a ViewPager2, so callers reach them as fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the two ids in order and only then builds
 * the object. A missing id ends in a NullPointerException that names it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMineSellerBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mg,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSellerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // mg is looked up before vp, so if both are missing the message names mg only.
    missingId: {
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMineSellerBinding((LinearLayout) rootView, mg, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
