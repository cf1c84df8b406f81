/*
 * Holds typed references to the views of the conversation_item_fast_order_to_sell_send layout,
 * whose fields match the receive variant one for one. inflate builds the view tree and passes it
 * to bind. bind checks desc, gameArea, gameName, gameRole, goodsName and goodsPrice in that order
 * and throws a NullPointerException naming the first one it does not find. Once built, the object
 * keeps only final references.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemFastOrderToSellSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * The root view itself, not a searched child, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout ftsLayout;

  @NonNull
  public final TextView gameArea;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameRole;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private ConversationItemFastOrderToSellSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull LinearLayout ftsLayout, @NonNull TextView gameArea,
      @NonNull TextView gameName, @NonNull TextView gameRole, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.desc = desc;
    this.ftsLayout = ftsLayout;
    this.gameArea = gameArea;
    this.gameName = gameName;
    this.gameRole = gameRole;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then carries no
   * container-specific layout params.
   */
  @NonNull
  public static ConversationItemFastOrderToSellSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFastOrderToSellSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent serves only to build layout
    // params; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.conversation_item_fast_order_to_sell_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFastOrderToSellSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the desc lookup has already
      // succeeded.
      LinearLayout ftsLayout = (LinearLayout) rootView;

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
      TextView gameRole = ViewBindings.findChildViewById(rootView, id);
      if (gameRole == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      return new ConversationItemFastOrderToSellSendBinding((LinearLayout) rootView, desc, ftsLayout,
          gameArea, gameName, gameRole, goodsName, goodsPrice);
    }
    // Reports only the first gap in lookup order. For example, with gameArea absent, id is
    // R.id.gameArea and the message ends with id/gameArea, whatever follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
