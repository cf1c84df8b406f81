/*
 * Turns the activity_hall_goods_check layout into one immutable holder of typed views. inflate
 * builds the view tree and passes its root to bind, which finds the indicator mg and the pager vp
 * and throws if either is absent.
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

public final class ActivityHallGoodsCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ViewPager2 vp;

  private ActivityHallGoodsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mg, @NonNull ViewPager2 vp) {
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
  public static ActivityHallGoodsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallGoodsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters. Attachment
    // happens once, below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hall_goods_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallGoodsCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. If mg
    // is found and vp is absent, the exception message ends with vp's resource name.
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

      return new ActivityHallGoodsCheckBinding((LinearLayout) rootView, mg, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
