/*
 * Gives typed, non-null access to the 23 views of the activity_quote_detail layout under a
 * RelativeLayout root. They are an AppBarLayout, a CollapsingToolbarLayout, a Banner, a
 * RecyclerView, fourteen TextViews and five RelativeLayout or LinearLayout containers. Either
 * inflate overload creates the tree from the layout resource and passes its root to bind. bind
 * looks each view up by id in a fixed order, stops at the first one missing, and otherwise builds
 * the instance through the private constructor. No included layouts are bound here, so every field
 * is a plain view found under the root.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLt;

  /**
   * The type comes from the com.youth.banner library, and bind requires the view with id banner to
   * be an instance of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomLt;

  @NonNull
  public final TextView buyerBargaining;

  @NonNull
  public final RelativeLayout buyerLookRt;

  @NonNull
  public final TextView buyerPay;

  @NonNull
  public final TextView buyerTalk;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final LinearLayout gameLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sellerAgree;

  @NonNull
  public final TextView sellerEditPrice;

  @NonNull
  public final LinearLayout sellerLt;

  @NonNull
  public final TextView sellerRefuse;

  @NonNull
  public final TextView sendWay;

  @NonNull
  public final CollapsingToolbarLayout toolbarLt;

  @NonNull
  public final RelativeLayout topRt;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Because
   * fourteen of them are TextView, swapping two arguments would still compile but would wire the
   * wrong views to the fields.
   */
  private ActivityQuoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLt, @NonNull Banner banner, @NonNull RelativeLayout bottomLt,
      @NonNull TextView buyerBargaining, @NonNull RelativeLayout buyerLookRt,
      @NonNull TextView buyerPay, @NonNull TextView buyerTalk, @NonNull TextView gameArea,
      @NonNull LinearLayout gameLt, @NonNull TextView gameName, @NonNull TextView goodsName,
      @NonNull TextView goodsType, @NonNull TextView introduce, @NonNull TextView payWay,
      @NonNull TextView price, @NonNull RecyclerView rv, @NonNull TextView sellerAgree,
      @NonNull TextView sellerEditPrice, @NonNull LinearLayout sellerLt,
      @NonNull TextView sellerRefuse, @NonNull TextView sendWay,
      @NonNull CollapsingToolbarLayout toolbarLt, @NonNull RelativeLayout topRt) {
    this.rootView = rootView;
    this.appBarLt = appBarLt;
    this.banner = banner;
    this.bottomLt = bottomLt;
    this.buyerBargaining = buyerBargaining;
    this.buyerLookRt = buyerLookRt;
    this.buyerPay = buyerPay;
    this.buyerTalk = buyerTalk;
    this.gameArea = gameArea;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.introduce = introduce;
    this.payWay = payWay;
    this.price = price;
    this.rv = rv;
    this.sellerAgree = sellerAgree;
    this.sellerEditPrice = sellerEditPrice;
    this.sellerLt = sellerLt;
    this.sellerRefuse = sellerRefuse;
    this.sendWay = sendWay;
    this.toolbarLt = toolbarLt;
    this.topRt = topRt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast to RelativeLayout, so callers need no
    // further cast.
    return rootView;
  }

  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout_ attributes have no
    // container to be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached by addView instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Lookups follow the alphabetical field order and stop at the first miss, so later views are
    // never searched. For example, with both price and topRt missing, id is left at price and only
    // that name is reported.
    missingId: {
      id = R.id.appBarLt;
      // findChildViewById walks the children of rootView and their descendants, but not rootView
      // itself. Its result is cast to the local's type, so a view with the right id but a
      // different class throws ClassCastException instead of breaking out.
      AppBarLayout appBarLt = ViewBindings.findChildViewById(rootView, id);
      if (appBarLt == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLt;
      RelativeLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.buyerBargaining;
      TextView buyerBargaining = ViewBindings.findChildViewById(rootView, id);
      if (buyerBargaining == null) {
        break missingId;
      }

      id = R.id.buyerLookRt;
      RelativeLayout buyerLookRt = ViewBindings.findChildViewById(rootView, id);
      if (buyerLookRt == null) {
        break missingId;
      }

      id = R.id.buyerPay;
      TextView buyerPay = ViewBindings.findChildViewById(rootView, id);
      if (buyerPay == null) {
        break missingId;
      }

      id = R.id.buyerTalk;
      TextView buyerTalk = ViewBindings.findChildViewById(rootView, id);
      if (buyerTalk == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameLt;
      LinearLayout gameLt = ViewBindings.findChildViewById(rootView, id);
      if (gameLt == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sellerAgree;
      TextView sellerAgree = ViewBindings.findChildViewById(rootView, id);
      if (sellerAgree == null) {
        break missingId;
      }

      id = R.id.sellerEditPrice;
      TextView sellerEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellerEditPrice == null) {
        break missingId;
      }

      id = R.id.sellerLt;
      LinearLayout sellerLt = ViewBindings.findChildViewById(rootView, id);
      if (sellerLt == null) {
        break missingId;
      }

      id = R.id.sellerRefuse;
      TextView sellerRefuse = ViewBindings.findChildViewById(rootView, id);
      if (sellerRefuse == null) {
        break missingId;
      }

      id = R.id.sendWay;
      TextView sendWay = ViewBindings.findChildViewById(rootView, id);
      if (sendWay == null) {
        break missingId;
      }

      id = R.id.toolbarLt;
      // Like every lookup here, this searches the whole tree below rootView, so it finds toolbarLt
      // wherever it sits, including inside appBarLt.
      CollapsingToolbarLayout toolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLt == null) {
        break missingId;
      }

      id = R.id.topRt;
      RelativeLayout topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups succeeded. The cast throws
      // ClassCastException if bind was given a root that is not a RelativeLayout, such as the root
      // of a different layout.
      return new ActivityQuoteDetailBinding((RelativeLayout) rootView, appBarLt, banner, bottomLt,
          buyerBargaining, buyerLookRt, buyerPay, buyerTalk, gameArea, gameLt, gameName, goodsName,
          goodsType, introduce, payWay, price, rv, sellerAgree, sellerEditPrice, sellerLt,
          sellerRefuse, sendWay, toolbarLt, topRt);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing sellerLt is
    // reported by its entry name rather than its integer id, as the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
