/*
 * Binds the views of the item_hall_home_detail_head_adapter layout to typed fields so callers need
 * no lookups of their own. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each of the twenty-one required child views by id in a fixed order and throws on the
 * first one that is absent. Only when all are found does it build the object, so a built binding
 * holds no null view and keeps no other state.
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

import com.rensalia.wayouji.R;

/**
 * Twenty-one public view fields plus a private LinearLayout root, all final, so a binding stays
 * tied to the one view tree it was made from and a new tree needs a new bind call.
 */
public final class ItemHallHomeDetailHeadAdapterBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, whose LinearLayout return type spares
   * them a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaLt;

  @NonNull
  public final TextView browse;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView depreciation;

  @NonNull
  public final LinearLayout dnLt;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameCy;

  @NonNull
  public final TextView gameDt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameNice;

  @NonNull
  public final LinearLayout gameNiceLt;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final LinearLayout playLt;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sendWay;

  @NonNull
  public final LinearLayout shopLt;

  /**
   * Private, so bind is the only way to build an instance and each argument has already passed its
   * null check; the arguments follow the same order as the lookups in bind.
   */
  private ItemHallHomeDetailHeadAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout areaLt, @NonNull TextView browse, @NonNull TextView collect,
      @NonNull TextView depreciation, @NonNull LinearLayout dnLt, @NonNull TextView gameArea,
      @NonNull TextView gameCy, @NonNull TextView gameDt, @NonNull TextView gameName,
      @NonNull TextView gameNice, @NonNull LinearLayout gameNiceLt, @NonNull TextView gamePrice,
      @NonNull TextView introduce, @NonNull TextView name, @NonNull TextView payWay,
      @NonNull LinearLayout playLt, @NonNull TextView price, @NonNull RecyclerView rv,
      @NonNull TextView sendWay, @NonNull LinearLayout shopLt) {
    this.rootView = rootView;
    this.area = area;
    this.areaLt = areaLt;
    this.browse = browse;
    this.collect = collect;
    this.depreciation = depreciation;
    this.dnLt = dnLt;
    this.gameArea = gameArea;
    this.gameCy = gameCy;
    this.gameDt = gameDt;
    this.gameName = gameName;
    this.gameNice = gameNice;
    this.gameNiceLt = gameNiceLt;
    this.gamePrice = gamePrice;
    this.introduce = introduce;
    this.name = name;
    this.payWay = payWay;
    this.playLt = playLt;
    this.price = price;
    this.rv = rv;
    this.sendWay = sendWay;
    this.shopLt = shopLt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the very object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from any container and is not
   * attached; use the three-argument form when the root will live inside a known ViewGroup.
   */
  @NonNull
  public static ItemHallHomeDetailHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallHomeDetailHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a parent, when given, only supplies layout params, and
    // the call returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_hall_home_detail_head_adapter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly;
    // adding after inflation keeps the parent's layout params on the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallHomeDetailHeadAdapterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break at any step leaves id naming exactly that
      // view; lookups run in field order and only the first missing view is reported.
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaLt;
      LinearLayout areaLt = ViewBindings.findChildViewById(rootView, id);
      if (areaLt == null) {
        break missingId;
      }

      id = R.id.browse;
      TextView browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.depreciation;
      TextView depreciation = ViewBindings.findChildViewById(rootView, id);
      if (depreciation == null) {
        break missingId;
      }

      id = R.id.dnLt;
      LinearLayout dnLt = ViewBindings.findChildViewById(rootView, id);
      if (dnLt == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameCy;
      TextView gameCy = ViewBindings.findChildViewById(rootView, id);
      if (gameCy == null) {
        break missingId;
      }

      id = R.id.gameDt;
      TextView gameDt = ViewBindings.findChildViewById(rootView, id);
      if (gameDt == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameNice;
      TextView gameNice = ViewBindings.findChildViewById(rootView, id);
      if (gameNice == null) {
        break missingId;
      }

      id = R.id.gameNiceLt;
      LinearLayout gameNiceLt = ViewBindings.findChildViewById(rootView, id);
      if (gameNiceLt == null) {
        break missingId;
      }

      id = R.id.gamePrice;
      TextView gamePrice = ViewBindings.findChildViewById(rootView, id);
      if (gamePrice == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.playLt;
      LinearLayout playLt = ViewBindings.findChildViewById(rootView, id);
      if (playLt == null) {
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

      id = R.id.sendWay;
      TextView sendWay = ViewBindings.findChildViewById(rootView, id);
      if (sendWay == null) {
        break missingId;
      }

      id = R.id.shopLt;
      LinearLayout shopLt = ViewBindings.findChildViewById(rootView, id);
      if (shopLt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemHallHomeDetailHeadAdapterBinding((LinearLayout) rootView, area, areaLt,
          browse, collect, depreciation, dnLt, gameArea, gameCy, gameDt, gameName, gameNice,
          gameNiceLt, gamePrice, introduce, name, payWay, playLt, price, rv, sendWay, shopLt);
    }
    // Turns the numeric id into its package:type/entry name; for example, if area and areaLt are
    // present but browse is missing, the third check breaks with id set to R.id.browse and the
    // message ends in <package>:id/browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
