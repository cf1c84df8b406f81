/*
 * Binds the community live layout: a tip TextView, a MagicIndicator, a search field, a
 * RecyclerView for search results, a nested ToolbarCommunityNewBinding and a ViewPager2, all under
 * a LinearLayout root. Inflate ends in bind, which looks up each child in a fixed order. It stops
 * at the first missing one and throws with its resource name. Only when all six resolve does it
 * call the constructor, whose parameters follow that same order.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommunityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveTipTv;

  @NonNull
  public final MagicIndicator mg;

  /**
   * Typed as AppCompatEditText, not plain EditText, so bind's lookup result is assigned to that
   * subclass.
   */
  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final RecyclerView searchLiveRv;

  /**
   * A nested binding for the toolbar rather than the view itself; it is created inside bind once
   * the toolbar view is found.
   */
  @NonNull
  public final ToolbarCommunityNewBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivityCommunityLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveTipTv, @NonNull MagicIndicator mg,
      @NonNull AppCompatEditText searchEt, @NonNull RecyclerView searchLiveRv,
      @NonNull ToolbarCommunityNewBinding toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.liveTipTv = liveTipTv;
    this.mg = mg;
    this.searchEt = searchEt;
    this.searchLiveRv = searchLiveRv;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent, when given,
    // only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_community_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_tip_tv;
      TextView liveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTipTv == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.search_et;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_live_rv;
      RecyclerView searchLiveRv = ViewBindings.findChildViewById(rootView, id);
      if (searchLiveRv == null) {
        break missingId;
      }

      // The toolbar sits fifth in the lookup order, so a missing toolbar is reported only when the
      // four views before it were all found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a real view.
      ToolbarCommunityNewBinding binding_toolbar = ToolbarCommunityNewBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class at the layout root throws
      // ClassCastException.
      return new ActivityCommunityLiveBinding((LinearLayout) rootView, liveTipTv, mg, searchEt,
          searchLiveRv, binding_toolbar, vp);
    }
    // For example, if search_live_rv is missing, id equals R.id.search_live_rv here, and the
    // toolbar and vp are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
