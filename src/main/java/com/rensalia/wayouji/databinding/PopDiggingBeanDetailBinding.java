/*
 * Binds the pop_digging_bean_detail layout: a LinearLayout root and eighteen child views of the
 * types TextView, ImageView, LinearLayout, AppCompatEditText and RecyclerView. inflate creates the
 * tree and passes it to bind, which can also wrap a tree inflated elsewhere. bind resolves the ids
 * one by one in a fixed sequence and stops at the first absent view. A binding is therefore only
 * built when all eighteen exist, and callers can use every public field without null checks.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopDiggingBeanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ImageView icon;

  /**
   * lt, like noteLl, phoneLl and receivingAddressLl, is a LinearLayout found by id inside the
   * root. It is not the root itself, which is kept private and exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final AppCompatEditText noteEt;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final LinearLayout receivingAddressLl;

  @NonNull
  public final TextView receivingAddressTv;

  @NonNull
  public final RecyclerView specDescribeRv;

  @NonNull
  public final RecyclerView specRv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private, so instances come only from bind, which supplies each of the eighteen child views
   * after checking that it is present.
   */
  private PopDiggingBeanDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull TextView goPay, @NonNull ImageView icon, @NonNull LinearLayout lt,
      @NonNull AppCompatEditText noteEt, @NonNull LinearLayout noteLl, @NonNull TextView num,
      @NonNull ImageView numAdd, @NonNull ImageView numDel, @NonNull AppCompatEditText phoneEt,
      @NonNull LinearLayout phoneLl, @NonNull LinearLayout receivingAddressLl,
      @NonNull TextView receivingAddressTv, @NonNull RecyclerView specDescribeRv,
      @NonNull RecyclerView specRv, @NonNull TextView tipTv, @NonNull TextView title,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.describe = describe;
    this.goPay = goPay;
    this.icon = icon;
    this.lt = lt;
    this.noteEt = noteEt;
    this.noteLl = noteLl;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.receivingAddressLl = receivingAddressLl;
    this.receivingAddressTv = receivingAddressTv;
    this.specDescribeRv = specDescribeRv;
    this.specRv = specRv;
    this.tipTv = tipTv;
    this.title = title;
    this.unitPrice = unitPrice;
  }

  /**
   * Returns the root passed to bind, which is the view to attach or show; every child field lives
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiggingBeanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiggingBeanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the parent only provides layout
    // params. Attaching is done separately below, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_digging_bean_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiggingBeanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    // For example, if note_et exists but note_ll does not, id is R.id.note_ll at the break. The
    // lookups from num through unitPrice never run, and the message names note_ll.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      // Layout ids here use underscores, such as note_et, while the field is noteEt. The lookup
      // uses the R.id name, so a change to the layout id must be mirrored here.
      id = R.id.note_et;
      AppCompatEditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.note_ll;
      LinearLayout noteLl = ViewBindings.findChildViewById(rootView, id);
      if (noteLl == null) {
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

      id = R.id.phone_et;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.receiving_address_ll;
      LinearLayout receivingAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (receivingAddressLl == null) {
        break missingId;
      }

      id = R.id.receiving_address_tv;
      TextView receivingAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receivingAddressTv == null) {
        break missingId;
      }

      id = R.id.specDescribeRv;
      // Both RecyclerViews are only located here; nothing in this class sets a layout manager or
      // adapter on them.
      RecyclerView specDescribeRv = ViewBindings.findChildViewById(rootView, id);
      if (specDescribeRv == null) {
        break missingId;
      }

      id = R.id.specRv;
      RecyclerView specRv = ViewBindings.findChildViewById(rootView, id);
      if (specRv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, so a swap
      // such as title with tipTv would still compile but wire the wrong view.
      return new PopDiggingBeanDetailBinding((LinearLayout) rootView, describe, goPay, icon, lt,
          noteEt, noteLl, num, numAdd, numDel, phoneEt, phoneLl, receivingAddressLl,
          receivingAddressTv, specDescribeRv, specRv, tipTv, title, unitPrice);
    }
    // Reached only through a break: id holds the first missing view's id, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
