/*
 * Binds the item_chat_red_envelope_receive layout, whose root is a LinearLayout, to fields for its
 * expire and note text views. inflate builds the tree and hands it to bind, which requires both
 * ids under the root and reuses the root itself as parentLt.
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

public final class ItemChatRedEnvelopeReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView noteTv;

  /**
   * Holds the same object as rootView, so getRoot() and parentLt are interchangeable, and a change
   * made through one shows through the other.
   */
  @NonNull
  public final LinearLayout parentLt;

  private ItemChatRedEnvelopeReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatRedEnvelopeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRedEnvelopeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_red_envelope_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRedEnvelopeReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If expire_tv is absent, the break leaves id at expire_tv and note_tv is never checked.
      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // parentLt is not looked up by id. It is the root cast to LinearLayout, so it needs no
      // absence check.
      LinearLayout parentLt = (LinearLayout) rootView;

      return new ItemChatRedEnvelopeReceiveBinding((LinearLayout) rootView, expireTv, noteTv,
          parentLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
