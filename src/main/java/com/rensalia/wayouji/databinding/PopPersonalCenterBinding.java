/*
 * Holds typed references to 23 children of the pop_personal_center layout, under a FrameLayout
 * root. The children are text views, relative layouts, a LinearLayout, a RecyclerView, an
 * ImageView and a RoundedImageView from the roundedimageview library. Both inflate overloads hand
 * the inflated root to bind. bind finds the children one by one in a fixed order and builds the
 * binding through the private constructor only after the last one is found. The first id that
 * cannot be found stops the search and is reported in a NullPointerException, so the fields are
 * either all set or no binding exists.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class PopPersonalCenterBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout's top element has to stay a
   * FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backpackTv;

  /**
   * Typed as RoundedImageView rather than plain ImageView, so callers can use that library class's
   * own methods without casting.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llIdOne;

  @NonNull
  public final RelativeLayout rlBlockCommunity;

  @NonNull
  public final RelativeLayout rlCheckHome;

  @NonNull
  public final RelativeLayout rlGiveGift;

  @NonNull
  public final RelativeLayout rlIdSetting;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlOutCommunity;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RecyclerView rvIdentityTwo;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvBigBusinessman;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWId;

  /**
   * Private, so bind is the only way to get an instance. That guarantees every field holds a view
   * already checked as non-null.
   */
  private PopPersonalCenterBinding(@NonNull FrameLayout rootView, @NonNull TextView backpackTv,
      @NonNull RoundedImageView icon, @NonNull ImageView ivBg, @NonNull LinearLayout llIdOne,
      @NonNull RelativeLayout rlBlockCommunity, @NonNull RelativeLayout rlCheckHome,
      @NonNull RelativeLayout rlGiveGift, @NonNull RelativeLayout rlIdSetting,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlOutCommunity,
      @NonNull RelativeLayout rlRemarks, @NonNull RecyclerView rvIdentityTwo,
      @NonNull TextView sign, @NonNull TextView signTv, @NonNull TextView tvAddFriend,
      @NonNull TextView tvAutograph, @NonNull TextView tvBigBusinessman, @NonNull TextView tvBuyer,
      @NonNull TextView tvChat, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvWId) {
    this.rootView = rootView;
    this.backpackTv = backpackTv;
    this.icon = icon;
    this.ivBg = ivBg;
    this.llIdOne = llIdOne;
    this.rlBlockCommunity = rlBlockCommunity;
    this.rlCheckHome = rlCheckHome;
    this.rlGiveGift = rlGiveGift;
    this.rlIdSetting = rlIdSetting;
    this.rlInvite = rlInvite;
    this.rlOutCommunity = rlOutCommunity;
    this.rlRemarks = rlRemarks;
    this.rvIdentityTwo = rvIdentityTwo;
    this.sign = sign;
    this.signTv = signTv;
    this.tvAddFriend = tvAddFriend;
    this.tvAutograph = tvAutograph;
    this.tvBigBusinessman = tvBigBusinessman;
    this.tvBuyer = tvBuyer;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvWId = tvWId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand if asked, so the value passed to bind is always the
    // layout's own FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.pop_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 23 ids with matching types, not only views made by
   * inflate here.
   */
  @NonNull
  public static PopPersonalCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The lookups run in the same order as the fields. When several views are absent, only the
    // first in this order is reported. For example, with both sign and tv_chat missing, the
    // message names sign.
    missingId: {
      id = R.id.backpackTv;
      TextView backpackTv = ViewBindings.findChildViewById(rootView, id);
      if (backpackTv == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById is generic, so the result is cast to the local variable's type at this
      // assignment. A view with this id but a different class fails here with ClassCastException,
      // not with the missing-view error.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_idOne;
      LinearLayout llIdOne = ViewBindings.findChildViewById(rootView, id);
      if (llIdOne == null) {
        break missingId;
      }

      id = R.id.rl_block_community;
      RelativeLayout rlBlockCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockCommunity == null) {
        break missingId;
      }

      id = R.id.rl_check_home;
      RelativeLayout rlCheckHome = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckHome == null) {
        break missingId;
      }

      id = R.id.rl_give_gift;
      RelativeLayout rlGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveGift == null) {
        break missingId;
      }

      id = R.id.rl_id_setting;
      RelativeLayout rlIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlIdSetting == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_out_community;
      RelativeLayout rlOutCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlOutCommunity == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarks == null) {
        break missingId;
      }

      // The only RecyclerView in this layout. The binding just holds it; no adapter or layout
      // manager is set here.
      id = R.id.rv_identity_two;
      RecyclerView rvIdentityTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvIdentityTwo == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_autograph;
      TextView tvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (tvAutograph == null) {
        break missingId;
      }

      // Resource ids keep the layout's own casing, so tv_BigBusinessman and tv_Buyer become the
      // fields tvBigBusinessman and tvBuyer.
      id = R.id.tv_BigBusinessman;
      TextView tvBigBusinessman = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBusinessman == null) {
        break missingId;
      }

      id = R.id.tv_Buyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The last required lookup. Passing this check is the only route to the constructor call
      // below.
      id = R.id.tv_wId;
      TextView tvWId = ViewBindings.findChildViewById(rootView, id);
      if (tvWId == null) {
        break missingId;
      }

      // Most arguments share the TextView or RelativeLayout type, so swapping two of them would
      // still compile but would bind the wrong view. Keep this order matched to the constructor's
      // parameters.
      return new PopPersonalCenterBinding((FrameLayout) rootView, backpackTv, icon, ivBg, llIdOne,
          rlBlockCommunity, rlCheckHome, rlGiveGift, rlIdSetting, rlInvite, rlOutCommunity,
          rlRemarks, rvIdentityTwo, sign, signTv, tvAddFriend, tvAutograph, tvBigBusinessman,
          tvBuyer, tvChat, tvFollow, tvName, tvNickname, tvWId);
    }
    // Runs only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
