/*
 * Holds typed references to the views of the conversation_item_fast_order_to_sell_receive layout
 * so callers need no lookups of their own. Both inflate overloads end in bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it passes every view to the private constructor. The finished object only stores final
 * references, and nothing changes them afterwards.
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

public final class ConversationItemFastOrderToSellReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Not a child view: bind puts the root itself here, so this field and getRoot() return one
   * object.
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

  private ConversationItemFastOrderToSellReceiveBinding(@NonNull LinearLayout rootView,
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
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ConversationItemFastOrderToSellReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFastOrderToSellReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params; attaching
    // happens through the addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.conversation_item_fast_order_to_sell_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFastOrderToSellReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, but only after desc was found.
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

      return new ConversationItemFastOrderToSellReceiveBinding((LinearLayout) rootView, desc,
          ftsLayout, gameArea, gameName, gameRole, goodsName, goodsPrice);
    }
    // The id of the failed lookup becomes its full resource name. For example, if gameRole is
    // absent, id still holds R.id.gameRole and the message ends with id/gameRole, even when
    // goodsName and goodsPrice are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
