/*
 * Gives typed fields for the item_chat_red_envelope_send layout: its LinearLayout root, expire and
 * note text views, and parentLt. Both inflate overloads end in bind, which finds expire_tv then
 * note_tv and throws NullPointerException naming the first one not found.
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

public final class ItemChatRedEnvelopeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView noteTv;

  /**
   * Set from the root in bind rather than from a child lookup, so it is always the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLt;

  private ItemChatRedEnvelopeSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expireTv, @NonNull TextView noteTv, @NonNull LinearLayout parentLt) {
    this.rootView = rootView;
    this.expireTv = expireTv;
    this.noteTv = noteTv;
    this.parentLt = parentLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRedEnvelopeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRedEnvelopeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout params. The
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_red_envelope_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRedEnvelopeSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      // Reached only when expire_tv was found. id is reassigned first so that a failure here
      // reports note_tv.
      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      LinearLayout parentLt = (LinearLayout) rootView;

      // Both casts throw ClassCastException if rootView is not a LinearLayout.
      return new ItemChatRedEnvelopeSendBinding((LinearLayout) rootView, expireTv, noteTv,
          parentLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
