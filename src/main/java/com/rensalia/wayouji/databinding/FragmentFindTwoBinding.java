/*
 * Binds the fragment_find_two layout, rooted at a FrameLayout, to eleven typed members, one of
 * which is itself a binding for an included layout. inflate produces the tree and passes it to
 * bind, which resolves every required id in a fixed order. bind wraps the teenageRt view with
 * BaseTeenageBinding.bind and returns an immutable holder only after all lookups succeed. Any
 * missing id ends the search early with a NullPointerException that names it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.NestedViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * FragmentFindTwoBinding的视图持有者
 */
public final class FragmentFindTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final RelativeLayout gameRt;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout searchOverlay;

  @NonNull
  public final BaseTeenageBinding teenageRt;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final NestedViewPager vpHomePager;

  private FragmentFindTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull Toolbar bar, @NonNull RelativeLayout gameRt, @NonNull RecyclerView gameRv,
      @NonNull MagicIndicator mg, @NonNull RecyclerView rvHomeTab, @NonNull ImageView search,
      @NonNull FrameLayout searchOverlay, @NonNull BaseTeenageBinding teenageRt,
      @NonNull ViewPager2 vp, @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.add = add;
    this.bar = bar;
    this.gameRt = gameRt;
    this.gameRv = gameRv;
    this.mg = mg;
    this.rvHomeTab = rvHomeTab;
    this.search = search;
    this.searchOverlay = searchOverlay;
    this.teenageRt = teenageRt;
    this.vp = vp;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is the separate addView step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in order from add to vp_home_pager, each recording its id first. A break
    // therefore leaves id naming the first missing view and skips every later search.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bar;
      Toolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.gameRt;
      RelativeLayout gameRt = ViewBindings.findChildViewById(rootView, id);
      if (gameRt == null) {
        break missingId;
      }

      id = R.id.gameRv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      FrameLayout searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.teenageRt;
      View teenageRt = ViewBindings.findChildViewById(rootView, id);
      if (teenageRt == null) {
        break missingId;
      }
      // The nested bind runs before the vp and vp_home_pager lookups, so anything it throws
      // surfaces even if those later views are also missing.
      BaseTeenageBinding binding_teenageRt = BaseTeenageBinding.bind(teenageRt);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which is what backs the @NonNull on each
      // field.
      return new FragmentFindTwoBinding((FrameLayout) rootView, add, bar, gameRt, gameRv, mg,
          rvHomeTab, search, searchOverlay, binding_teenageRt, vp, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
