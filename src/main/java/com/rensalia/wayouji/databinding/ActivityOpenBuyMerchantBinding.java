/*
 * Gives typed access to the views of the activity_open_buy_merchant layout: a MagicIndicator, a
 * TextView and a ViewPager2 under a LinearLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks the three views up in a fixed order and returns an
 * instance only if all are present. Otherwise it throws with the name of the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOpenBuyMerchantBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so binding any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final ViewPager2 vp;

  private ActivityOpenBuyMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mg, @NonNull TextView tvGoOpen, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.tvGoOpen = tvGoOpen;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBuyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBuyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params on the root; the
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_open_buy_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBuyMerchantBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order mg, tv_go_open, vp and stop at the first miss. If both tv_go_open
    // and vp are absent, only tv_go_open is reported.
    missingId: {
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOpenBuyMerchantBinding((LinearLayout) rootView, mg, tvGoOpen, vp);
    }
    // id still holds the failed lookup's id because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
