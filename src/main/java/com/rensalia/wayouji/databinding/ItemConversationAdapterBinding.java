/*
 * Binds the item_conversation_adapter row: a RelativeLayout root with twelve children, including a
 * nested RelativeLayout, several text and image views, and one plain View. Both inflate overloads
 * produce the row and delegate to bind. bind resolves all twelve children in a fixed order and
 * returns a binding only when none is absent. The root and every child field are final, so a
 * binding always refers to the same views it was created with.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemConversationAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView organizationGroupIndicator;

  @NonNull
  public final RelativeLayout portraitRelativeLayout;

  @NonNull
  public final TextView promptTextView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View redDotView;

  @NonNull
  public final ImageView secretChatIndicator;

  @NonNull
  public final ImageView slient;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCountTextView;

  /**
   * Private, so bind is the only caller, and it supplies all twelve views only after each has been
   * found.
   */
  private ItemConversationAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull RoundedImageView icon, @NonNull TextView name,
      @NonNull TextView organizationGroupIndicator,
      @NonNull RelativeLayout portraitRelativeLayout, @NonNull TextView promptTextView,
      @NonNull View redDotView, @NonNull ImageView secretChatIndicator, @NonNull ImageView slient,
      @NonNull ImageView statusImageView, @NonNull TextView time,
      @NonNull TextView unreadCountTextView) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.icon = icon;
    this.name = name;
    this.organizationGroupIndicator = organizationGroupIndicator;
    this.portraitRelativeLayout = portraitRelativeLayout;
    this.promptTextView = promptTextView;
    this.redDotView = redDotView;
    this.secretChatIndicator = secretChatIndicator;
    this.slient = slient;
    this.statusImageView = statusImageView;
    this.time = time;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes only its own declared layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself. If attachToParent is true, it is added to
    // parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The twelve lookups run in field order and stop at the first absent view. For example, if
    // contentTv, icon and name resolve but organizationGroupIndicator does not, id is left at
    // organizationGroupIndicator, and the eight lookups after it never run. A layout missing
    // several views therefore reports only the earliest one in this order.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organizationGroupIndicator;
      TextView organizationGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (organizationGroupIndicator == null) {
        break missingId;
      }

      id = R.id.portraitRelativeLayout;
      // The generic lookup returns whatever type is assigned here. If the view with this id is not
      // a RelativeLayout, the assignment throws ClassCastException rather than producing null.
      RelativeLayout portraitRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitRelativeLayout == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.redDotView;
      View redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.secretChatIndicator;
      ImageView secretChatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secretChatIndicator == null) {
        break missingId;
      }

      id = R.id.slient;
      ImageView slient = ViewBindings.findChildViewById(rootView, id);
      if (slient == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemConversationAdapterBinding((RelativeLayout) rootView, contentTv, icon, name,
          organizationGroupIndicator, portraitRelativeLayout, promptTextView, redDotView,
          secretChatIndicator, slient, statusImageView, time, unreadCountTextView);
    }
    // Reached only after a break. It names the id recorded before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
