/*
 * Binds R.layout.activity_buy_message_ways to its root LinearLayout and to the child views the
 * code requires, exposed as final public fields. Both inflate overloads create the view tree and
 * pass it to bind. bind checks each required id in turn and either throws a NullPointerException
 * naming the first absent one or hands every found view to the private constructor. A returned
 * binding therefore never holds a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityBuyMessageWaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout countRt;

  @NonNull
  public final LinearLayout favourableLt;

  /**
   * An EditText, so its content can be typed by the user and read back through getText() on this
   * field.
   */
  @NonNull
  public final EditText illustrate;

  @NonNull
  public final LinearLayout illustrateRt;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView openHW;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView way;

  @NonNull
  public final RelativeLayout wayRt;

  @NonNull
  public final TextView wayTv;

  @NonNull
  public final TextView welfareRatio;

  @NonNull
  public final LinearLayout welfareRatioLt;

  /**
   * Only bind calls this, after all lookups succeed. The parameter order must match the argument
   * list there, because several neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  private ActivityBuyMessageWaysBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout bottom, @NonNull RelativeLayout countRt,
      @NonNull LinearLayout favourableLt, @NonNull EditText illustrate,
      @NonNull LinearLayout illustrateRt, @NonNull TextView money, @NonNull TextView next,
      @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel,
      @NonNull TextView openHW, @NonNull TextView symbol, @NonNull TextView way,
      @NonNull RelativeLayout wayRt, @NonNull TextView wayTv, @NonNull TextView welfareRatio,
      @NonNull LinearLayout welfareRatioLt) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.countRt = countRt;
    this.favourableLt = favourableLt;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.money = money;
    this.next = next;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.openHW = openHW;
    this.symbol = symbol;
    this.way = way;
    this.wayRt = wayRt;
    this.wayTv = wayTv;
    this.welfareRatio = welfareRatio;
    this.welfareRatioLt = welfareRatioLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyMessageWaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is neither attached nor given
    // LayoutParams built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMessageWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root itself,
    // while parent still supplies the LayoutParams type for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_buy_message_ways, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a later missing-id failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMessageWaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each break below leaves the block with id still set to the lookup that just failed, which is
    // what the code after the block reports.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.countRt;
      RelativeLayout countRt = ViewBindings.findChildViewById(rootView, id);
      if (countRt == null) {
        break missingId;
      }

      id = R.id.favourableLt;
      LinearLayout favourableLt = ViewBindings.findChildViewById(rootView, id);
      if (favourableLt == null) {
        break missingId;
      }

      id = R.id.illustrate;
      EditText illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      id = R.id.illustrateRt;
      LinearLayout illustrateRt = ViewBindings.findChildViewById(rootView, id);
      if (illustrateRt == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numAdd;
      ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.numDel;
      ImageView numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.openHW;
      TextView openHW = ViewBindings.findChildViewById(rootView, id);
      if (openHW == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Example: if the tree lacks the view with R.id.way, the break happens with id equal to
      // R.id.way, and wayRt, wayTv and the later views are never looked up.
      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      id = R.id.wayRt;
      RelativeLayout wayRt = ViewBindings.findChildViewById(rootView, id);
      if (wayRt == null) {
        break missingId;
      }

      id = R.id.wayTv;
      TextView wayTv = ViewBindings.findChildViewById(rootView, id);
      if (wayTv == null) {
        break missingId;
      }

      id = R.id.welfareRatio;
      TextView welfareRatio = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatio == null) {
        break missingId;
      }

      id = R.id.welfareRatioLt;
      LinearLayout welfareRatioLt = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatioLt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBuyMessageWaysBinding((LinearLayout) rootView, back, bottom, countRt,
          favourableLt, illustrate, illustrateRt, money, next, num, numAdd, numDel, openHW, symbol,
          way, wayRt, wayTv, welfareRatio, welfareRatioLt);
    }
    // getResourceName yields a package:type/entry string for the failing id and throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
