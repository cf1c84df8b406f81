/*
 * Holds typed references to the views of the item_shop_head_adapter layout, so callers reach them
 * through fields instead of repeated lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each of the twenty-two child ids in turn, and only when every
 * one is found does it build an instance through the private constructor. All fields are final and
 * set once, so one instance always describes a single inflated tree.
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
 * getRoot exposes the LinearLayout root, and the public fields expose its children. Each field is
 * non-null because bind refuses to build an instance with any view absent.
 */
public final class ItemShopHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaLt;

  @NonNull
  public final TextView browse;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView depreciation;

  @NonNull
  public final LinearLayout dnLt;

  @NonNull
  public final TextView gArea;

  @NonNull
  public final TextView gName;

  @NonNull
  public final LinearLayout gameAreaLt;

  @NonNull
  public final TextView gameCy;

  @NonNull
  public final TextView gameDt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameNameLt;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final LinearLayout introLt;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout playLt;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shopLt;

  /**
   * Private so that bind is the only way in, which is what guarantees every argument is non-null.
   * The argument order must match the call at the end of bind exactly, since many parameters share
   * the type TextView and a swap would still compile.
   */
  private ItemShopHeadAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout areaLt, @NonNull TextView browse, @NonNull TextView buy,
      @NonNull TextView collect, @NonNull TextView depreciation, @NonNull LinearLayout dnLt,
      @NonNull TextView gArea, @NonNull TextView gName, @NonNull LinearLayout gameAreaLt,
      @NonNull TextView gameCy, @NonNull TextView gameDt, @NonNull TextView gameName,
      @NonNull LinearLayout gameNameLt, @NonNull TextView gamePrice,
      @NonNull LinearLayout introLt, @NonNull TextView introduce, @NonNull TextView name,
      @NonNull LinearLayout playLt, @NonNull TextView price, @NonNull RecyclerView rv,
      @NonNull LinearLayout shopLt) {
    this.rootView = rootView;
    this.area = area;
    this.areaLt = areaLt;
    this.browse = browse;
    this.buy = buy;
    this.collect = collect;
    this.depreciation = depreciation;
    this.dnLt = dnLt;
    this.gArea = gArea;
    this.gName = gName;
    this.gameAreaLt = gameAreaLt;
    this.gameCy = gameCy;
    this.gameDt = gameDt;
    this.gameName = gameName;
    this.gameNameLt = gameNameLt;
    this.gamePrice = gamePrice;
    this.introLt = introLt;
    this.introduce = introduce;
    this.name = name;
    this.playLt = playLt;
    this.price = price;
    this.rv = rv;
    this.shopLt = shopLt;
  }

  /**
   * Returns LinearLayout rather than the plain View that ViewBinding declares, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so its layout_*
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built for that container;
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_shop_head_adapter, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true with a null parent throws NullPointerException
      // here, before any binding happens.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception comes after root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopHeadAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.area;
      // The lookup searches rootView's descendants, and the assignment relies on the layout giving
      // this id the type declared here; a different type throws ClassCastException instead.
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // Example: if the layout lacked areaLt, area would be found, the break would leave id equal
      // to R.id.areaLt, and none of the later lookups would run.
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

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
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

      id = R.id.gArea;
      TextView gArea = ViewBindings.findChildViewById(rootView, id);
      if (gArea == null) {
        break missingId;
      }

      id = R.id.gName;
      TextView gName = ViewBindings.findChildViewById(rootView, id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.gameAreaLt;
      LinearLayout gameAreaLt = ViewBindings.findChildViewById(rootView, id);
      if (gameAreaLt == null) {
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

      id = R.id.gameNameLt;
      LinearLayout gameNameLt = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLt == null) {
        break missingId;
      }

      id = R.id.gamePrice;
      TextView gamePrice = ViewBindings.findChildViewById(rootView, id);
      if (gamePrice == null) {
        break missingId;
      }

      id = R.id.introLt;
      LinearLayout introLt = ViewBindings.findChildViewById(rootView, id);
      if (introLt == null) {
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

      id = R.id.shopLt;
      LinearLayout shopLt = ViewBindings.findChildViewById(rootView, id);
      if (shopLt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new ItemShopHeadAdapterBinding((LinearLayout) rootView, area, areaLt, browse, buy,
          collect, depreciation, dnLt, gArea, gName, gameAreaLt, gameCy, gameDt, gameName,
          gameNameLt, gamePrice, introLt, introduce, name, playLt, price, rv, shopLt);
    }
    // Converts the numeric id into its readable "package:type/entry" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
