/*
 * Binds the forum detail screen layout to typed fields, so callers reach its views without their
 * own lookups. Either inflate overload builds the tree from R.layout.activity_forum_home_detail
 * and hands the root to bind. bind finds each of the twenty-one required views beneath that root
 * and passes them, with the root, to the private constructor. A caller that already holds an
 * inflated tree can call bind directly. Once built, an instance only exposes the views it was
 * given and never repeats the lookups.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.MultiImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private, so every field here is set
 * once and is non-null.
 */
public final class ActivityForumHomeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final CheckBox collectForumCkb;

  @NonNull
  public final LinearLayout collectForumLl;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout doneLt;

  @NonNull
  public final TextView from;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Holds the view found under R.id.layout; the constructor parameter named layout is stored under
   * this different field name.
   */
  @NonNull
  public final MultiImageView layout_2;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView talk;

  @NonNull
  public final TextView time;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final LinearLayout topLt;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TextView zan;

  @NonNull
  public final LinearLayout zanLt;

  /**
   * Stores each argument unchanged; bind is the only caller and passes views in this parameter
   * order, so changing the list means changing that call too.
   */
  private ActivityForumHomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull AppBarLayout appBarLt, @NonNull ImageView chat,
      @NonNull CheckBox collectForumCkb, @NonNull LinearLayout collectForumLl,
      @NonNull TextView comment, @NonNull TextView content, @NonNull LinearLayout doneLt,
      @NonNull TextView from, @NonNull RoundedImageView icon, @NonNull MultiImageView layout,
      @NonNull MagicIndicator mg, @NonNull TextView name, @NonNull SmartRefreshLayout sm,
      @NonNull TextView talk, @NonNull TextView time, @NonNull CollapsingToolbarLayout toolbarLt,
      @NonNull LinearLayout topLt, @NonNull ViewPager2 vp, @NonNull TextView zan,
      @NonNull LinearLayout zanLt) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLt = appBarLt;
    this.chat = chat;
    this.collectForumCkb = collectForumCkb;
    this.collectForumLl = collectForumLl;
    this.comment = comment;
    this.content = content;
    this.doneLt = doneLt;
    this.from = from;
    this.icon = icon;
    this.layout_2 = layout;
    this.mg = mg;
    this.name = name;
    this.sm = sm;
    this.talk = talk;
    this.time = time;
    this.toolbarLt = toolbarLt;
    this.topLt = topLt;
    this.vp = vp;
    this.zan = zan;
    this.zanLt = zanLt;
  }

  /**
   * Returns the root instance passed to the constructor, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no layout params from a container;
   * the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityForumHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false, inflate returns the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_forum_home_detail, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForumHomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the error path below; the return inside is
    // reached only when all twenty-one views are found.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView and returns null when rootView is not
      // a ViewGroup or no child subtree holds this id.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLt;
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.collect_forum_ckb;
      CheckBox collectForumCkb = ViewBindings.findChildViewById(rootView, id);
      if (collectForumCkb == null) {
        break missingId;
      }

      id = R.id.collect_forum_ll;
      LinearLayout collectForumLl = ViewBindings.findChildViewById(rootView, id);
      if (collectForumLl == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doneLt;
      LinearLayout doneLt = ViewBindings.findChildViewById(rootView, id);
      if (doneLt == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      MultiImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.topLt;
      LinearLayout topLt = ViewBindings.findChildViewById(rootView, id);
      if (topLt == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.zan;
      TextView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.zanLt;
      LinearLayout zanLt = ViewBindings.findChildViewById(rootView, id);
      if (zanLt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityForumHomeDetailBinding((RelativeLayout) rootView, address, appBarLt, chat,
          collectForumCkb, collectForumLl, comment, content, doneLt, from, icon, layout, mg, name,
          sm, talk, time, toolbarLt, topLt, vp, zan, zanLt);
    }
    // id still holds the first lookup that failed. For example, a tree lacking only R.id.talk and
    // R.id.zan reports the resource name of R.id.talk, because talk is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an unchecked NullPointerException, so a layout lacking a
    // required id fails at the first bind instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
