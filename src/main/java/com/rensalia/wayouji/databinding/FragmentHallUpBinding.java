/*
 * Binds the fragment_hall_up layout, whose root is a NestedScrollView, to 34 typed final fields:
 * 19 TextViews, two CheckBoxes, two RadioButtons, two RecyclerViews and nine LinearLayouts. A
 * caller gets an instance through inflate, which inflates the layout and passes its root to bind,
 * or calls bind on a root it already holds. bind resolves the children one by one in a fixed
 * order, and the instance exists only if every lookup succeeds. The first missing view aborts the
 * whole bind with an exception naming its id, and once built, the references never change.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragmentHallUpBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollView, so callers can use its scroll methods without
   * a cast; bind requires the layout root to be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView charging;

  @NonNull
  public final LinearLayout coachLt;

  @NonNull
  public final RecyclerView coverRv;

  @NonNull
  public final LinearLayout depreciationLt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout favourableLt;

  @NonNull
  public final TextView favourableMoney;

  @NonNull
  public final LinearLayout favourableMoneyLt;

  @NonNull
  public final TextView favourableWay;

  @NonNull
  public final LinearLayout gameLt;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gamePlate;

  @NonNull
  public final TextView goodsDepreciation;

  @NonNull
  public final TextView goodsIntro;

  @NonNull
  public final TextView goodsLabel;

  @NonNull
  public final LinearLayout goodsLt;

  @NonNull
  public final TextView goodsNick;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView openHW;

  /**
   * Nothing in this class ties this box to payWxCb, so each CheckBox keeps its own checked state
   * and both can be checked at once unless other code prevents it.
   */
  @NonNull
  public final CheckBox payAliCb;

  @NonNull
  public final LinearLayout payWayLt;

  @NonNull
  public final CheckBox payWxCb;

  @NonNull
  public final LinearLayout personLt;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RecyclerView rv;

  /**
   * This class does not group sendCloud with sendOrdinary; whether checking one clears the other
   * depends on how the layout places them.
   */
  @NonNull
  public final RadioButton sendCloud;

  @NonNull
  public final RadioButton sendOrdinary;

  @NonNull
  public final LinearLayout sendWayLt;

  @NonNull
  public final TextView typeNick;

  @NonNull
  public final TextView unitPrice;

  /**
   * Parameters follow the fields' alphabetical order. Most share a type, so two swapped TextView
   * arguments would still compile; the call in bind must list them in exactly this order or views
   * end up in the wrong fields.
   */
  private FragmentHallUpBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancel,
      @NonNull TextView capacity, @NonNull TextView charging, @NonNull LinearLayout coachLt,
      @NonNull RecyclerView coverRv, @NonNull LinearLayout depreciationLt,
      @NonNull TextView discount, @NonNull LinearLayout favourableLt,
      @NonNull TextView favourableMoney, @NonNull LinearLayout favourableMoneyLt,
      @NonNull TextView favourableWay, @NonNull LinearLayout gameLt, @NonNull TextView gameName,
      @NonNull TextView gamePlate, @NonNull TextView goodsDepreciation,
      @NonNull TextView goodsIntro, @NonNull TextView goodsLabel, @NonNull LinearLayout goodsLt,
      @NonNull TextView goodsNick, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView openHW, @NonNull CheckBox payAliCb,
      @NonNull LinearLayout payWayLt, @NonNull CheckBox payWxCb, @NonNull LinearLayout personLt,
      @NonNull TextView publish, @NonNull RecyclerView rv, @NonNull RadioButton sendCloud,
      @NonNull RadioButton sendOrdinary, @NonNull LinearLayout sendWayLt,
      @NonNull TextView typeNick, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.capacity = capacity;
    this.charging = charging;
    this.coachLt = coachLt;
    this.coverRv = coverRv;
    this.depreciationLt = depreciationLt;
    this.discount = discount;
    this.favourableLt = favourableLt;
    this.favourableMoney = favourableMoney;
    this.favourableMoneyLt = favourableMoneyLt;
    this.favourableWay = favourableWay;
    this.gameLt = gameLt;
    this.gameName = gameName;
    this.gamePlate = gamePlate;
    this.goodsDepreciation = goodsDepreciation;
    this.goodsIntro = goodsIntro;
    this.goodsLabel = goodsLabel;
    this.goodsLt = goodsLt;
    this.goodsNick = goodsNick;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.openHW = openHW;
    this.payAliCb = payAliCb;
    this.payWayLt = payWayLt;
    this.payWxCb = payWxCb;
    this.personLt = personLt;
    this.publish = publish;
    this.rv = rv;
    this.sendCloud = sendCloud;
    this.sendOrdinary = sendOrdinary;
    this.sendWayLt = sendWayLt;
    this.typeNick = typeNick;
    this.unitPrice = unitPrice;
  }

  /**
   * Returns the same root passed to the constructor, narrowed from View to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent; the attach is done by hand below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_hall_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout that lacks any required id fails at
    // inflation time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentHallUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block knows which one failed.
    int id;
    // Each lookup that returns null breaks out of this block, skipping both the remaining lookups
    // and the constructor call.
    missingId: {
      // findChildViewById searches the views under rootView and returns a generic result assigned
      // to the declared subtype, so a view of another type under this id throws ClassCastException
      // here instead of taking the null path.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.coachLt;
      LinearLayout coachLt = ViewBindings.findChildViewById(rootView, id);
      if (coachLt == null) {
        break missingId;
      }

      id = R.id.coverRv;
      RecyclerView coverRv = ViewBindings.findChildViewById(rootView, id);
      if (coverRv == null) {
        break missingId;
      }

      id = R.id.depreciationLt;
      LinearLayout depreciationLt = ViewBindings.findChildViewById(rootView, id);
      if (depreciationLt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.favourableLt;
      LinearLayout favourableLt = ViewBindings.findChildViewById(rootView, id);
      if (favourableLt == null) {
        break missingId;
      }

      id = R.id.favourableMoney;
      TextView favourableMoney = ViewBindings.findChildViewById(rootView, id);
      if (favourableMoney == null) {
        break missingId;
      }

      id = R.id.favourableMoneyLt;
      LinearLayout favourableMoneyLt = ViewBindings.findChildViewById(rootView, id);
      if (favourableMoneyLt == null) {
        break missingId;
      }

      id = R.id.favourableWay;
      TextView favourableWay = ViewBindings.findChildViewById(rootView, id);
      if (favourableWay == null) {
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

      id = R.id.gamePlate;
      TextView gamePlate = ViewBindings.findChildViewById(rootView, id);
      if (gamePlate == null) {
        break missingId;
      }

      id = R.id.goodsDepreciation;
      TextView goodsDepreciation = ViewBindings.findChildViewById(rootView, id);
      if (goodsDepreciation == null) {
        break missingId;
      }

      id = R.id.goodsIntro;
      TextView goodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntro == null) {
        break missingId;
      }

      id = R.id.goodsLabel;
      TextView goodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.goodsLt;
      LinearLayout goodsLt = ViewBindings.findChildViewById(rootView, id);
      if (goodsLt == null) {
        break missingId;
      }

      id = R.id.goodsNick;
      TextView goodsNick = ViewBindings.findChildViewById(rootView, id);
      if (goodsNick == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.openHW;
      TextView openHW = ViewBindings.findChildViewById(rootView, id);
      if (openHW == null) {
        break missingId;
      }

      // Example of the order rule: if both payAliCb and unitPrice are missing, the exception names
      // payAliCb, because this check comes first and breaks out before unitPrice is tried.
      id = R.id.payAliCb;
      CheckBox payAliCb = ViewBindings.findChildViewById(rootView, id);
      if (payAliCb == null) {
        break missingId;
      }

      id = R.id.payWayLt;
      LinearLayout payWayLt = ViewBindings.findChildViewById(rootView, id);
      if (payWayLt == null) {
        break missingId;
      }

      id = R.id.payWxCb;
      CheckBox payWxCb = ViewBindings.findChildViewById(rootView, id);
      if (payWxCb == null) {
        break missingId;
      }

      id = R.id.personLt;
      LinearLayout personLt = ViewBindings.findChildViewById(rootView, id);
      if (personLt == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendCloud;
      RadioButton sendCloud = ViewBindings.findChildViewById(rootView, id);
      if (sendCloud == null) {
        break missingId;
      }

      id = R.id.sendOrdinary;
      RadioButton sendOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (sendOrdinary == null) {
        break missingId;
      }

      id = R.id.sendWayLt;
      LinearLayout sendWayLt = ViewBindings.findChildViewById(rootView, id);
      if (sendWayLt == null) {
        break missingId;
      }

      id = R.id.typeNick;
      TextView typeNick = ViewBindings.findChildViewById(rootView, id);
      if (typeNick == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups were non-null; the cast requires a NestedScrollView root,
      // and the argument order must match the constructor exactly.
      return new FragmentHallUpBinding((NestedScrollView) rootView, cancel, capacity, charging,
          coachLt, coverRv, depreciationLt, discount, favourableLt, favourableMoney,
          favourableMoneyLt, favourableWay, gameLt, gameName, gamePlate, goodsDepreciation,
          goodsIntro, goodsLabel, goodsLt, goodsNick, goodsNum, goodsPrice, goodsType, openHW,
          payAliCb, payWayLt, payWxCb, personLt, publish, rv, sendCloud, sendOrdinary, sendWayLt,
          typeNick, unitPrice);
    }
    // getResourceName converts the int id into a name of the form package:id/entry, so the message
    // shows which view was missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; on this path no
    // binding is returned and no field is ever set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
