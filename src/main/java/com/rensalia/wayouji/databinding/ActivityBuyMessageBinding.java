/*
 * Binds the layout R.layout.activity_buy_message to typed references for its root LinearLayout and
 * for every child view the code requires, so callers reach views through fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required id beneath the root and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it passes all the found views to the private
 * constructor, so a binding only exists once every public field holds a non-null view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityBuyMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLt;

  @NonNull
  public final RelativeLayout areaRt;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final RelativeLayout buyPriceRt;

  @NonNull
  public final TextView entityAddress;

  @NonNull
  public final LinearLayout entityLt;

  @NonNull
  public final LinearLayout favourableLt;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  /**
   * An EditText rather than a plain TextView, so its content can come from the user's typing and
   * is read back with getText().
   */
  @NonNull
  public final EditText gameRole;

  @NonNull
  public final RelativeLayout gameRt;

  @NonNull
  public final TextView goodsIntro;

  @NonNull
  public final TextView goodsNick;

  @NonNull
  public final TextView goodsType;

  /**
   * Like gameRole, an EditText whose current text reflects what the user entered.
   */
  @NonNull
  public final EditText illustrate;

  @NonNull
  public final LinearLayout illustrateRt;

  @NonNull
  public final RelativeLayout introRt;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final LinearLayout numTotalLt;

  @NonNull
  public final TextView openHW;

  /**
   * Each CheckBox keeps its own checked state, and this class does not tie payAliCb to payWxCb.
   * Both can be checked at once unless other code prevents it.
   */
  @NonNull
  public final CheckBox payAliCb;

  @NonNull
  public final LinearLayout payWayLt;

  @NonNull
  public final CheckBox payWxCb;

  @NonNull
  public final LinearLayout propLt;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout roleLt;

  @NonNull
  public final RelativeLayout roleRt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton sendCloud;

  @NonNull
  public final RadioButton sendOrdinary;

  @NonNull
  public final LinearLayout sendWayLt;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRt;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final RelativeLayout typeRt;

  @NonNull
  public final TextView welfareRatio;

  @NonNull
  public final LinearLayout welfareRatioLt;

  /**
   * Private, so bind() is the only way to get an instance, and it calls this only after every
   * lookup has succeeded. Arguments arrive in the same order as the lookups there. Swapping two
   * parameters of the same view type would still compile but would wire the wrong view to a field.
   */
  private ActivityBuyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLt, @NonNull RelativeLayout areaRt, @NonNull TextView back,
      @NonNull LinearLayout bottom, @NonNull TextView buyPrice, @NonNull RelativeLayout buyPriceRt,
      @NonNull TextView entityAddress, @NonNull LinearLayout entityLt,
      @NonNull LinearLayout favourableLt, @NonNull TextView gameArea, @NonNull TextView gameName,
      @NonNull EditText gameRole, @NonNull RelativeLayout gameRt, @NonNull TextView goodsIntro,
      @NonNull TextView goodsNick, @NonNull TextView goodsType, @NonNull EditText illustrate,
      @NonNull LinearLayout illustrateRt, @NonNull RelativeLayout introRt,
      @NonNull RelativeLayout nickRt, @NonNull TextView num, @NonNull ImageView numAdd,
      @NonNull ImageView numDel, @NonNull LinearLayout numTotalLt, @NonNull TextView openHW,
      @NonNull CheckBox payAliCb, @NonNull LinearLayout payWayLt, @NonNull CheckBox payWxCb,
      @NonNull LinearLayout propLt, @NonNull TextView publish, @NonNull LinearLayout roleLt,
      @NonNull RelativeLayout roleRt, @NonNull RecyclerView rv, @NonNull RadioButton sendCloud,
      @NonNull RadioButton sendOrdinary, @NonNull LinearLayout sendWayLt, @NonNull TextView time,
      @NonNull RelativeLayout timeRt, @NonNull TextView totalPrice, @NonNull RelativeLayout typeRt,
      @NonNull TextView welfareRatio, @NonNull LinearLayout welfareRatioLt) {
    // Plain assignments with no checks of their own; the non-null guarantee for each field comes
    // from the null tests in bind.
    this.rootView = rootView;
    this.addressLt = addressLt;
    this.areaRt = areaRt;
    this.back = back;
    this.bottom = bottom;
    this.buyPrice = buyPrice;
    this.buyPriceRt = buyPriceRt;
    this.entityAddress = entityAddress;
    this.entityLt = entityLt;
    this.favourableLt = favourableLt;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.gameRole = gameRole;
    this.gameRt = gameRt;
    this.goodsIntro = goodsIntro;
    this.goodsNick = goodsNick;
    this.goodsType = goodsType;
    this.illustrate = illustrate;
    this.illustrateRt = illustrateRt;
    this.introRt = introRt;
    this.nickRt = nickRt;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.numTotalLt = numTotalLt;
    this.openHW = openHW;
    this.payAliCb = payAliCb;
    this.payWayLt = payWayLt;
    this.payWxCb = payWxCb;
    this.propLt = propLt;
    this.publish = publish;
    this.roleLt = roleLt;
    this.roleRt = roleRt;
    this.rv = rv;
    this.sendCloud = sendCloud;
    this.sendOrdinary = sendOrdinary;
    this.sendWayLt = sendWayLt;
    this.time = time;
    this.timeRt = timeRt;
    this.totalPrice = totalPrice;
    this.typeRt = typeRt;
    this.welfareRatio = welfareRatio;
    this.welfareRatioLt = welfareRatioLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so attaching it, for example with
    // setContentView, shows the whole bound layout.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams. The root's XML
   * layout_ attributes are therefore not applied, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityBuyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly. With a null parent and the flag set, the call fails with a NullPointerException
   * after inflation.
   */
  @NonNull
  public static ActivityBuyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root's
    // layout attributes. Passing false as the last argument makes inflate return the layout root
    // itself rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_buy_message, parent, false);
    if (attachToParent) {
      // Attaching is a separate addView call made after inflation, so the root joins the parent
      // with the LayoutParams built above.
      parent.addView(root);
    }
    // bind runs after any attachment. When attachToParent is true and an id is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing views with all the ids below. If
   * the root is another type, the cast in the return statement throws ClassCastException, but only
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityBuyMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with id
    // still set to the failing id. The block cannot finish normally because it ends in a return.
    missingId: {
      // Setting id before each lookup is what makes the error message name the right view. Moving
      // an assignment after its lookup would report the previous id instead.
      id = R.id.addressLt;
      // The result type is inferred from the local variable. A view that has this id but a
      // different class therefore throws ClassCastException here instead of the missing-view
      // error.
      LinearLayout addressLt = ViewBindings.findChildViewById(rootView, id);
      if (addressLt == null) {
        break missingId;
      }

      // Example: if the tree holds addressLt but not areaRt, the test below breaks with id equal
      // to R.id.areaRt, and none of the later lookups run. The exception message then ends with
      // that id's full resource name in package:id/areaRt form.
      id = R.id.areaRt;
      RelativeLayout areaRt = ViewBindings.findChildViewById(rootView, id);
      if (areaRt == null) {
        break missingId;
      }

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

      id = R.id.buyPrice;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.buyPriceRt;
      RelativeLayout buyPriceRt = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceRt == null) {
        break missingId;
      }

      id = R.id.entityAddress;
      TextView entityAddress = ViewBindings.findChildViewById(rootView, id);
      if (entityAddress == null) {
        break missingId;
      }

      id = R.id.entityLt;
      LinearLayout entityLt = ViewBindings.findChildViewById(rootView, id);
      if (entityLt == null) {
        break missingId;
      }

      id = R.id.favourableLt;
      LinearLayout favourableLt = ViewBindings.findChildViewById(rootView, id);
      if (favourableLt == null) {
        break missingId;
      }

      id = R.id.gameArea;
      TextView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameRole;
      EditText gameRole = ViewBindings.findChildViewById(rootView, id);
      if (gameRole == null) {
        break missingId;
      }

      id = R.id.gameRt;
      RelativeLayout gameRt = ViewBindings.findChildViewById(rootView, id);
      if (gameRt == null) {
        break missingId;
      }

      id = R.id.goodsIntro;
      TextView goodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntro == null) {
        break missingId;
      }

      id = R.id.goodsNick;
      TextView goodsNick = ViewBindings.findChildViewById(rootView, id);
      if (goodsNick == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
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

      id = R.id.introRt;
      RelativeLayout introRt = ViewBindings.findChildViewById(rootView, id);
      if (introRt == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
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

      id = R.id.numTotalLt;
      LinearLayout numTotalLt = ViewBindings.findChildViewById(rootView, id);
      if (numTotalLt == null) {
        break missingId;
      }

      id = R.id.openHW;
      TextView openHW = ViewBindings.findChildViewById(rootView, id);
      if (openHW == null) {
        break missingId;
      }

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

      id = R.id.propLt;
      LinearLayout propLt = ViewBindings.findChildViewById(rootView, id);
      if (propLt == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.roleLt;
      LinearLayout roleLt = ViewBindings.findChildViewById(rootView, id);
      if (roleLt == null) {
        break missingId;
      }

      id = R.id.roleRt;
      RelativeLayout roleRt = ViewBindings.findChildViewById(rootView, id);
      if (roleRt == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeRt;
      RelativeLayout timeRt = ViewBindings.findChildViewById(rootView, id);
      if (timeRt == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.typeRt;
      RelativeLayout typeRt = ViewBindings.findChildViewById(rootView, id);
      if (typeRt == null) {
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

      // The constructor arguments follow the lookup order above. The cast requires rootView itself
      // to be a LinearLayout, matching the type of the rootView field.
      return new ActivityBuyMessageBinding((LinearLayout) rootView, addressLt, areaRt, back, bottom,
          buyPrice, buyPriceRt, entityAddress, entityLt, favourableLt, gameArea, gameName, gameRole,
          gameRt, goodsIntro, goodsNick, goodsType, illustrate, illustrateRt, introRt, nickRt, num,
          numAdd, numDel, numTotalLt, openHW, payAliCb, payWayLt, payWxCb, propLt, publish, roleLt,
          roleRt, rv, sendCloud, sendOrdinary, sendWayLt, time, timeRt, totalPrice, typeRt,
          welfareRatio, welfareRatioLt);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName turns
    // that int into a package:type/entry name and throws Resources.NotFoundException if the id has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate never
    // get a null binding back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
