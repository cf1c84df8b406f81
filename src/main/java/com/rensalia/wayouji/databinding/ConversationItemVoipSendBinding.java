/*
 * Holds typed references to callTypeImageView and contentTextView of the
 * conversation_item_voip_send layout, under a LinearLayout root. The inflate overloads end in
 * bind, which resolves both children or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ConversationItemVoipSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callTypeImageView;

  @NonNull
  public final TextView contentTextView;

  private ConversationItemVoipSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callTypeImageView, @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.callTypeImageView = callTypeImageView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemVoipSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoipSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value rather than parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.conversation_item_voip_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoipSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id being searched is stored before each lookup; if contentTextView is absent, the break
    // leaves id at R.id.contentTextView after callTypeImageView succeeded.
    missingId: {
      id = R.id.callTypeImageView;
      ImageView callTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The cast is only attempted once both children were found.
      return new ConversationItemVoipSendBinding((LinearLayout) rootView, callTypeImageView,
          contentTextView);
    }
    // getResourceName maps the stored int id back to a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
