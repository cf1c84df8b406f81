/*
 * Gives typed access to the activity_mine_want_to_buy layout: its LinearLayout root plus a
 * MagicIndicator and a ViewPager2 found by id. Inflation in either overload ends in bind, which
 * resolves both ids in order. The private constructor runs only once both views are present, so no
 * instance holds a null view.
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

public final class ActivityMineWantToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityMineWantToBuyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMineWantToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWantToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent. Attaching is done
    // afterwards, and a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_want_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWantToBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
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

      // The cast runs after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      return new ActivityMineWantToBuyBinding((LinearLayout) rootView, mg, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
