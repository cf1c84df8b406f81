/*
 * Holds the views of the conversation_item_short_cut_buy_send_notification layout. The
 * LinearLayout root doubles as fbyLayout, and six text views show desc, the game's area, name and
 * role, and the goods' name and price. inflate creates the tree and hands it to bind, which finds
 * each text view by id. bind can also be used on an existing view. bind throws a
 * NullPointerException naming the first text view it cannot find, so no field of a returned holder
 * is null.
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

public final class ConversationItemShortCutBuySendNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout fbyLayout;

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

  private ConversationItemShortCutBuySendNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull LinearLayout fbyLayout, @NonNull TextView gameArea,
      @NonNull TextView gameName, @NonNull TextView gameRole, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.desc = desc;
    this.fbyLayout = fbyLayout;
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

  @NonNull
  public static ConversationItemShortCutBuySendNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemShortCutBuySendNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind. parent
    // still decides the layout params. parent may be null only when attachToParent is false, since
    // addView is called on it otherwise.
    View root = inflater.inflate(R.layout.conversation_item_short_cut_buy_send_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemShortCutBuySendNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below, with id set to that lookup. If gameName
    // and goodsName are both missing, only gameName, the earlier one, is reported.
    missingId: {
      TextView desc = ViewBindings.findChildViewById(rootView, id = R.id.desc);
      if (desc == null) {
        break missingId;
      }

      // This field is filled by casting the root, so it has no id check. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout fbyLayout = (LinearLayout) rootView;

      TextView gameArea = ViewBindings.findChildViewById(rootView, id = R.id.gameArea);
      if (gameArea == null) {
        break missingId;
      }

      TextView gameName = ViewBindings.findChildViewById(rootView, id = R.id.gameName);
      if (gameName == null) {
        break missingId;
      }

      TextView gameRole = ViewBindings.findChildViewById(rootView, id = R.id.gameRole);
      if (gameRole == null) {
        break missingId;
      }

      TextView goodsName = ViewBindings.findChildViewById(rootView, id = R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id = R.id.goodsPrice);
      if (goodsPrice == null) {
        break missingId;
      }

      return new ConversationItemShortCutBuySendNotificationBinding((LinearLayout) rootView, desc,
          fbyLayout, gameArea, gameName, gameRole, goodsName, goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
