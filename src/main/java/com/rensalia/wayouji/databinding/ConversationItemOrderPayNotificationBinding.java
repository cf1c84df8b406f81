/*
 * Binds the conversation_item_order_pay_notification layout: a RelativeLayout root holding
 * description, order-state and title text, a title container, and a RoundedImageView thumbnail
 * from the makeramen library. Both inflate methods pass the inflated view to bind. bind looks up
 * five children by ID in a fixed order and throws a NullPointerException naming the first missing
 * one. The root is kept twice, as the private rootView and as linkMessageContentItemView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ConversationItemOrderPayNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTextView;

  /**
   * Same instance as getRoot. bind gets it by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout linkMessageContentItemView;

  @NonNull
  public final TextView orderStateTv;

  /**
   * Typed as RoundedImageView, not a plain ImageView, so that library's own setters are reachable
   * on this field.
   */
  @NonNull
  public final RoundedImageView thumbnailImageView;

  /**
   * Container found by ID that holds the title views. Changing its visibility affects every child
   * inside it.
   */
  @NonNull
  public final LinearLayout titleContentContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: bind is the only caller and passes rootView for both rootView and
   * linkMessageContentItemView.
   */
  private ConversationItemOrderPayNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descTextView, @NonNull RelativeLayout linkMessageContentItemView,
      @NonNull TextView orderStateTv, @NonNull RoundedImageView thumbnailImageView,
      @NonNull LinearLayout titleContentContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.linkMessageContentItemView = linkMessageContentItemView;
    this.orderStateTv = orderStateTv;
    this.thumbnailImageView = thumbnailImageView;
    this.titleContentContainer = titleContentContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemOrderPayNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied against any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemOrderPayNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_order_pay_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemOrderPayNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failed lookup can be named after the break.
    int id;
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // The root type is checked by this cast, placed after descTextView. A root that is not a
      // RelativeLayout throws ClassCastException before orderStateTv and the other views are
      // looked up.
      RelativeLayout linkMessageContentItemView = (RelativeLayout) rootView;

      id = R.id.orderStateTv;
      TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      // findChildViewById returns the view under the type the field declares. If the view with
      // this ID is not a RoundedImageView, the mismatch surfaces as ClassCastException rather than
      // through the null check.
      RoundedImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleContentContainer;
      LinearLayout titleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContentContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so every @NonNull field is set.
      return new ConversationItemOrderPayNotificationBinding((RelativeLayout) rootView, descTextView,
          linkMessageContentItemView, orderStateTv, thumbnailImageView, titleContentContainer,
          titleTextView);
    }
    // Example: if descTextView, orderStateTv and thumbnailImageView are found but
    // titleContentContainer is not, id still equals R.id.titleContentContainer, and that is the
    // name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
