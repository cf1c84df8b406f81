/*
 * Binds the fragment_mine layout, rooted at a FrameLayout, to thirty-two required child views held
 * in public final fields. These include a SmartRefreshLayout, a RoundedImageView and several
 * RelativeLayout and LinearLayout containers. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child by id in the same order as the fields and
 * constructor parameters. The first lookup that returns null ends the walk and becomes a
 * NullPointerException naming that id. Otherwise, bind passes all thirty-two references, plus the
 * cast root, to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; unlike the join binding, no public field here
   * aliases the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backpackTv;

  @NonNull
  public final LinearLayout bagLt;

  @NonNull
  public final LinearLayout balanceRoleLt;

  @NonNull
  public final TextView buyerTv;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final TextView entrustHandle;

  @NonNull
  public final TextView entrustTv;

  @NonNull
  public final TextView helpTv;

  /**
   * Declared as RoundedImageView, so if the layout puts a plain ImageView under this id, bind
   * fails with ClassCastException rather than with a missing-view error.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RelativeLayout infoRt;

  @NonNull
  public final ImageView interestIv;

  @NonNull
  public final RelativeLayout interestRt;

  @NonNull
  public final TextView inviteTv;

  /**
   * Camel-case form of the layout id iv_vip; error messages show the layout id, not this field
   * name.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView keFuTv;

  @NonNull
  public final TextView legumes;

  @NonNull
  public final ImageView moneyIv;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout orderLt;

  @NonNull
  public final TextView propTv;

  @NonNull
  public final RelativeLayout propertyRt;

  /**
   * Required like every other child; this binding has no optional views, so a layout variant
   * without a refresh layout cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView sellerTv;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView themeTv;

  /**
   * Mapped from the layout id tv_helper, following the same underscore-to-camel-case rule as ivVip
   * and tvPush.
   */
  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView voiceTv;

  @NonNull
  public final TextView wtbTv;

  /**
   * Parameters follow the field order exactly; because most share the TextView type, swapping two
   * arguments in bind would still compile and would silently bind the wrong views.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView backpackTv,
      @NonNull LinearLayout bagLt, @NonNull LinearLayout balanceRoleLt, @NonNull TextView buyerTv,
      @NonNull TextView createTv, @NonNull TextView entrustHandle, @NonNull TextView entrustTv,
      @NonNull TextView helpTv, @NonNull RoundedImageView icon, @NonNull RelativeLayout infoRt,
      @NonNull ImageView interestIv, @NonNull RelativeLayout interestRt, @NonNull TextView inviteTv,
      @NonNull ImageView ivVip, @NonNull TextView keFuTv, @NonNull TextView legumes,
      @NonNull ImageView moneyIv, @NonNull TextView nick, @NonNull TextView notifyTv,
      @NonNull TextView number, @NonNull LinearLayout orderLt, @NonNull TextView propTv,
      @NonNull RelativeLayout propertyRt, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView roleTv, @NonNull TextView sellerTv, @NonNull TextView sign,
      @NonNull TextView themeTv, @NonNull TextView tvHelper, @NonNull TextView tvPush,
      @NonNull TextView voiceTv, @NonNull TextView wtbTv) {
    this.rootView = rootView;
    this.backpackTv = backpackTv;
    this.bagLt = bagLt;
    this.balanceRoleLt = balanceRoleLt;
    this.buyerTv = buyerTv;
    this.createTv = createTv;
    this.entrustHandle = entrustHandle;
    this.entrustTv = entrustTv;
    this.helpTv = helpTv;
    this.icon = icon;
    this.infoRt = infoRt;
    this.interestIv = interestIv;
    this.interestRt = interestRt;
    this.inviteTv = inviteTv;
    this.ivVip = ivVip;
    this.keFuTv = keFuTv;
    this.legumes = legumes;
    this.moneyIv = moneyIv;
    this.nick = nick;
    this.notifyTv = notifyTv;
    this.number = number;
    this.orderLt = orderLt;
    this.propTv = propTv;
    this.propertyRt = propertyRt;
    this.refreshLayout = refreshLayout;
    this.roleTv = roleTv;
    this.sellerTv = sellerTv;
    this.sign = sign;
    this.themeTv = themeTv;
    this.tvHelper = tvHelper;
    this.tvPush = tvPush;
    this.voiceTv = voiceTv;
    this.wtbTv = wtbTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return parent, and bind would then
    // search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to thirty-two lookups in order. With nick and sign both absent, the walk stops at
   * nick, the eighteenth lookup, so the message names nick and sign is never checked.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic result is cast to the declared local type on assignment, so a view of the
      // wrong class under a matching id throws ClassCastException instead of leaving the block.
      id = R.id.backpackTv;
      TextView backpackTv = ViewBindings.findChildViewById(rootView, id);
      if (backpackTv == null) {
        break missingId;
      }

      id = R.id.bagLt;
      LinearLayout bagLt = ViewBindings.findChildViewById(rootView, id);
      if (bagLt == null) {
        break missingId;
      }

      id = R.id.balanceRoleLt;
      LinearLayout balanceRoleLt = ViewBindings.findChildViewById(rootView, id);
      if (balanceRoleLt == null) {
        break missingId;
      }

      id = R.id.buyerTv;
      TextView buyerTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTv == null) {
        break missingId;
      }

      id = R.id.createTv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.entrustHandle;
      TextView entrustHandle = ViewBindings.findChildViewById(rootView, id);
      if (entrustHandle == null) {
        break missingId;
      }

      id = R.id.entrustTv;
      TextView entrustTv = ViewBindings.findChildViewById(rootView, id);
      if (entrustTv == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoRt;
      RelativeLayout infoRt = ViewBindings.findChildViewById(rootView, id);
      if (infoRt == null) {
        break missingId;
      }

      id = R.id.interestIv;
      ImageView interestIv = ViewBindings.findChildViewById(rootView, id);
      if (interestIv == null) {
        break missingId;
      }

      id = R.id.interestRt;
      RelativeLayout interestRt = ViewBindings.findChildViewById(rootView, id);
      if (interestRt == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      // The lookup uses the layout id iv_vip even though the local and field are named ivVip.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.keFuTv;
      TextView keFuTv = ViewBindings.findChildViewById(rootView, id);
      if (keFuTv == null) {
        break missingId;
      }

      id = R.id.legumes;
      TextView legumes = ViewBindings.findChildViewById(rootView, id);
      if (legumes == null) {
        break missingId;
      }

      id = R.id.moneyIv;
      ImageView moneyIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyIv == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.notifyTv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.orderLt;
      LinearLayout orderLt = ViewBindings.findChildViewById(rootView, id);
      if (orderLt == null) {
        break missingId;
      }

      id = R.id.propTv;
      TextView propTv = ViewBindings.findChildViewById(rootView, id);
      if (propTv == null) {
        break missingId;
      }

      id = R.id.propertyRt;
      RelativeLayout propertyRt = ViewBindings.findChildViewById(rootView, id);
      if (propertyRt == null) {
        break missingId;
      }

      // A SmartRefreshLayout found among the root's children; the root itself is a FrameLayout, so
      // this is a nested view, not the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roleTv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.sellerTv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.themeTv;
      TextView themeTv = ViewBindings.findChildViewById(rootView, id);
      if (themeTv == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.voiceTv;
      TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv == null) {
        break missingId;
      }

      id = R.id.wtbTv;
      TextView wtbTv = ViewBindings.findChildViewById(rootView, id);
      if (wtbTv == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; the root cast comes last, so missing
      // children are reported before a non-FrameLayout root would fail.
      return new FragmentMineBinding((FrameLayout) rootView, backpackTv, bagLt, balanceRoleLt,
          buyerTv, createTv, entrustHandle, entrustTv, helpTv, icon, infoRt, interestIv,
          interestRt, inviteTv, ivVip, keFuTv, legumes, moneyIv, nick, notifyTv, number, orderLt,
          propTv, propertyRt, refreshLayout, roleTv, sellerTv, sign, themeTv, tvHelper, tvPush,
          voiceTv, wtbTv);
    }
    // Reached only through a break, so id is the one whose lookup just failed; getResourceName
    // turns it into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
