/*
 * Gives the activity_personal_data screen a single holder of 29 typed child views plus its
 * RelativeLayout root, built once and then read through public final fields. inflate creates the
 * view tree and forwards it to bind, and bind can also wrap a tree inflated elsewhere. bind walks
 * the ids in one fixed order and keeps each found view in a local. Only after the last lookup does
 * it pass them all to the private constructor in that same order. A single absent id aborts the
 * walk, so either every field is set or no instance exists.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it, and bind obtains it by casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLt;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView community;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIdOne;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout personGameLt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sign;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final RelativeLayout topRt;

  @NonNull
  public final TextView tvBigBusinessman;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvFriendOrCollect;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvZw;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TextView wIP;

  @NonNull
  public final TextView wId;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order in bind, because many neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLt, @NonNull TextView chat, @NonNull TextView community,
      @NonNull TextView fanNum, @NonNull TextView follow, @NonNull TextView followNum,
      @NonNull LinearLayout gradeLl, @NonNull TextView gradeTv, @NonNull RoundedImageView icon,
      @NonNull ImageView imgBg, @NonNull TextView likeNum, @NonNull View line,
      @NonNull LinearLayout llIdOne, @NonNull MagicIndicator mg, @NonNull TextView name,
      @NonNull LinearLayout personGameLt, @NonNull RecyclerView rv, @NonNull TextView sign,
      @NonNull CollapsingToolbarLayout toolbarLt, @NonNull RelativeLayout topRt,
      @NonNull TextView tvBigBusinessman, @NonNull TextView tvBuyNum, @NonNull TextView tvBuyer,
      @NonNull TextView tvFriendOrCollect, @NonNull TextView tvSellNum, @NonNull TextView tvZw,
      @NonNull ViewPager2 vp, @NonNull TextView wIP, @NonNull TextView wId) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.chat = chat;
    this.community = community;
    this.fanNum = fanNum;
    this.follow = follow;
    this.followNum = followNum;
    this.gradeLl = gradeLl;
    this.gradeTv = gradeTv;
    this.icon = icon;
    this.imgBg = imgBg;
    this.likeNum = likeNum;
    this.line = line;
    this.llIdOne = llIdOne;
    this.mg = mg;
    this.name = name;
    this.personGameLt = personGameLt;
    this.rv = rv;
    this.sign = sign;
    this.toolbarLt = toolbarLt;
    this.topRt = topRt;
    this.tvBigBusinessman = tvBigBusinessman;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyer = tvBuyer;
    this.tvFriendOrCollect = tvFriendOrCollect;
    this.tvSellNum = tvSellNum;
    this.tvZw = tvZw;
    this.vp = vp;
    this.wIP = wIP;
    this.wId = wId;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use it as a RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is declared outside the labeled block so the error
    // path after the block can read which id broke the walk.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent only the first in this
      // sequence is reported. For example, with chat and wId both absent, the message names chat.
      id = R.id.appBarLt;
      // findChildViewById returns a generic type, so the declared local type acts as the cast. A
      // view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.fanNum;
      TextView fanNum = ViewBindings.findChildViewById(rootView, id);
      if (fanNum == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followNum;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      // Ids with underscores such as grade_ll become camelCase fields such as gradeLl. The error
      // message shows the resource name, not the field name.
      id = R.id.grade_ll;
      LinearLayout gradeLl = ViewBindings.findChildViewById(rootView, id);
      if (gradeLl == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.icon;
      // RoundedImageView comes from an external library, so the layout must declare that class or
      // a subclass at this id for the assignment to succeed.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with this id passes; only its presence is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_idOne;
      LinearLayout llIdOne = ViewBindings.findChildViewById(rootView, id);
      if (llIdOne == null) {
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

      id = R.id.personGameLt;
      LinearLayout personGameLt = ViewBindings.findChildViewById(rootView, id);
      if (personGameLt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.topRt;
      RelativeLayout topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
        break missingId;
      }

      id = R.id.tv_BigBusinessman;
      TextView tvBigBusinessman = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBusinessman == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_Buyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_friend_or_collect;
      TextView tvFriendOrCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendOrCollect == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wIP;
      TextView wIP = ViewBindings.findChildViewById(rootView, id);
      if (wIP == null) {
        break missingId;
      }

      id = R.id.wId;
      TextView wId = ViewBindings.findChildViewById(rootView, id);
      if (wId == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout only after all 29 lookups succeed. A root of
      // another type throws ClassCastException even though every child was found.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, appBarLt, chat, community,
          fanNum, follow, followNum, gradeLl, gradeTv, icon, imgBg, likeNum, line, llIdOne, mg,
          name, personGameLt, rv, sign, toolbarLt, topRt, tvBigBusinessman, tvBuyNum, tvBuyer,
          tvFriendOrCollect, tvSellNum, tvZw, vp, wIP, wId);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, so catch blocks for other exception types let it pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
