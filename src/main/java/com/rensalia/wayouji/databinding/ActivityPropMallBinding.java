/*
 * Collects the root LinearLayout and twelve child views of the activity_prop_mall layout into one
 * immutable holder. It mixes platform widgets with views from AndroidX, Material and external
 * libraries such as a banner and an indicator. inflate builds the tree and hands it to bind, which
 * may also receive a tree inflated elsewhere. bind checks the twelve ids one after another, and a
 * single absent id ends construction with an exception naming it, so a returned instance always
 * has every field set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPropMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final TextView assistBuy;

  @NonNull
  public final TextView assistUse;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llVipPurchase;

  @NonNull
  public final LinearLayout llWabiBuy;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final Banner oneBanner;

  @NonNull
  public final TextView recordBuy;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Callable only from bind. The order of these parameters must match the argument list there,
   * since several neighbours share a type and a swap would still compile.
   */
  private ActivityPropMallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLt, @NonNull TextView assistBuy, @NonNull TextView assistUse,
      @NonNull View line, @NonNull LinearLayout llDelivery, @NonNull LinearLayout llVipPurchase,
      @NonNull LinearLayout llWabiBuy, @NonNull MagicIndicator mg, @NonNull Banner oneBanner,
      @NonNull TextView recordBuy, @NonNull CollapsingToolbarLayout toolbarLt,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.assistBuy = assistBuy;
    this.assistUse = assistUse;
    this.line = line;
    this.llDelivery = llDelivery;
    this.llVipPurchase = llVipPurchase;
    this.llWabiBuy = llWabiBuy;
    this.mg = mg;
    this.oneBanner = oneBanner;
    this.recordBuy = recordBuy;
    this.toolbarLt = toolbarLt;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, and a non-null parent
    // still supplies layout params. The manual addView below needs that parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so on a break the id is that of the absent view. For
      // example, with assistBuy and oneBanner both absent, the message names assistBuy because it
      // comes earlier.
      id = R.id.appBarLt;
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.assistBuy;
      TextView assistBuy = ViewBindings.findChildViewById(rootView, id);
      if (assistBuy == null) {
        break missingId;
      }

      id = R.id.assistUse;
      TextView assistUse = ViewBindings.findChildViewById(rootView, id);
      if (assistUse == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_vip_purchase;
      LinearLayout llVipPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llVipPurchase == null) {
        break missingId;
      }

      id = R.id.ll_wabi_buy;
      LinearLayout llWabiBuy = ViewBindings.findChildViewById(rootView, id);
      if (llWabiBuy == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.oneBanner;
      // The local's declared type is the cast target, so a view at this id of another class fails
      // with ClassCastException instead of the missing-view message.
      Banner oneBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneBanner == null) {
        break missingId;
      }

      id = R.id.recordBuy;
      TextView recordBuy = ViewBindings.findChildViewById(rootView, id);
      if (recordBuy == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityPropMallBinding((LinearLayout) rootView, appBarLt, assistBuy, assistUse,
          line, llDelivery, llVipPurchase, llWabiBuy, mg, oneBanner, recordBuy, toolbarLt, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
