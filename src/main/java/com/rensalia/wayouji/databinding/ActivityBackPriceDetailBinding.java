/*
 * Wraps the views of the activity_back_price_detail layout so callers reach each one through a
 * typed final field instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds all eighteen child views by id in a fixed order and hands them
 * to the private constructor. If any id is absent, bind throws, so a partly filled binding is
 * never returned.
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

import com.youth.banner.Banner;
import com.rensalia.wayouji.R;

public final class ActivityBackPriceDetailBinding implements ViewBinding {
  
  /**
   * Private and exposed through getRoot. bind casts the given view to LinearLayout, so the
   * layout's top element has to be one.
   */
  private final LinearLayout rootView;
  
  public final TextView agree;
  
  public final TextView backPrice;
  
  public final Banner banner;
  
  public final RelativeLayout bottomLt;
  
  public final TextView buyerPrice;
  
  public final LinearLayout buyerPriceLt;
  
  public final LinearLayout checkLt;
  
  public final TextView collect;
  
  public final TextView editPrice;
  
  public final TextView introduce;
  
  public final RelativeLayout lt;
  
  public final TextView nameTv;
  
  public final TextView oldPrice;
  
  public final TextView pay;
  
  public final TextView price;
  
  public final TextView refuse;
  
  public final RecyclerView rv;
  
  public final TextView talk;
  
  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBackPriceDetailBinding(LinearLayout rootView, TextView agree, TextView backPrice,
      Banner banner, RelativeLayout bottomLt, TextView buyerPrice, LinearLayout buyerPriceLt,
      LinearLayout checkLt, TextView collect, TextView editPrice, TextView introduce,
      RelativeLayout lt, TextView nameTv, TextView oldPrice, TextView pay, TextView price,
      TextView refuse, RecyclerView rv, TextView talk) {
    this.rootView = rootView;
    this.agree = agree;
    this.backPrice = backPrice;
    this.banner = banner;
    this.bottomLt = bottomLt;
    this.buyerPrice = buyerPrice;
    this.buyerPriceLt = buyerPriceLt;
    this.checkLt = checkLt;
    this.collect = collect;
    this.editPrice = editPrice;
    this.introduce = introduce;
    this.lt = lt;
    this.nameTv = nameTv;
    this.oldPrice = oldPrice;
    this.pay = pay;
    this.price = price;
    this.refuse = refuse;
    this.rv = rv;
    this.talk = talk;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, so layout_ attributes on the
    // root element take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent rather
    // than the layout root, and bind would then search the wrong view. The parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_back_price_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPriceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break skips the return below and falls through to the error path, so a normal return
    // happens only when all eighteen views were found.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.backPrice;
      TextView backPrice = ViewBindings.findChildViewById(rootView, id);
      if (backPrice == null) {
        // For example, if agree is found but backPrice is not, the break happens here with id
        // still set to R.id.backPrice. None of the later lookups run.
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

      id = R.id.buyerPrice;
      TextView buyerPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyerPrice == null) {
        break missingId;
      }

      id = R.id.buyerPriceLt;
      LinearLayout buyerPriceLt = ViewBindings.findChildViewById(rootView, id);
      if (buyerPriceLt == null) {
        break missingId;
      }

      id = R.id.checkLt;
      LinearLayout checkLt = ViewBindings.findChildViewById(rootView, id);
      if (checkLt == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.editPrice;
      TextView editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.lt;
      RelativeLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is another view type, as when bind is given the root
      // of a different layout.
      return new ActivityBackPriceDetailBinding((LinearLayout) rootView, agree, backPrice, banner,
          bottomLt, buyerPrice, buyerPriceLt, checkLt, collect, editPrice, introduce, lt, nameTv,
          oldPrice, pay, price, refuse, rv, talk);
    }
    // Turns the id of the first view not found into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
