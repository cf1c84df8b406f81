/*
 * Binds the views of the activity_digging_beans layout to typed fields so callers reach them
 * without repeated lookups. Callers start at either inflate overload, which inflates the layout
 * and hands its root to bind, or call bind directly on a root they already hold. bind looks up
 * each required child by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that was missing. An instance holds final references
 * set once, and getRoot returns the LinearLayout the children were found under.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so an instance can only come from bind, after every lookup has succeeded.
 */
public final class ActivityDiggingBeansBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final Banner oneBanner;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 vp;

  private ActivityDiggingBeansBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLt,
      @NonNull RoundedImageView ivImage, @NonNull View line, @NonNull LinearLayout llGroup,
      @NonNull MagicIndicator mg, @NonNull Banner oneBanner, @NonNull RecyclerView rvBanner,
      @NonNull CollapsingToolbarLayout toolbarLt, @NonNull TextView tvActivate,
      @NonNull TextView tvName, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.ivImage = ivImage;
    this.line = line;
    this.llGroup = llGroup;
    this.mg = mg;
    this.oneBanner = oneBanner;
    this.rvBanner = rvBanner;
    this.toolbarLt = toolbarLt;
    this.tvActivate = tvActivate;
    this.tvName = tvName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiggingBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent layout params;
    // attaching getRoot somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiggingBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only supplies layout params
    // here; attaching happens just below, and parent must be non-null in that case or addView
    // cannot be called.
    View root = inflater.inflate(R.layout.activity_digging_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiggingBeansBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Example: if appBarLt is found but iv_image is not, the break leaves id equal to
      // R.id.iv_image and the exception below names that resource, whatever later views are also
      // missing.
      id = R.id.appBarLt;
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.oneBanner;
      Banner oneBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneBanner == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.tv_Activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityDiggingBeansBinding((LinearLayout) rootView, appBarLt, ivImage, line,
          llGroup, mg, oneBanner, rvBanner, toolbarLt, tvActivate, tvName, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one lookup returned null; the failure is raised at bind time instead of
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
