/*
 * Holds typed references to callTypeImageView and contentTextView of the
 * conversation_item_voip_receive layout, under a LinearLayout root. Both inflate overloads feed
 * bind, which finds both children or throws naming the missing one.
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

public final class ConversationItemVoipReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callTypeImageView;

  @NonNull
  public final TextView contentTextView;

  private ConversationItemVoipReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemVoipReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoipReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root; a non-null parent only contributes
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.conversation_item_voip_receive, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoipReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If callTypeImageView is absent, control breaks before contentTextView is searched, and id
    // still holds R.id.callTypeImageView.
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

      // Reached only when both lookups found views; a root of a type other than LinearLayout
      // throws ClassCastException here.
      return new ConversationItemVoipReceiveBinding((LinearLayout) rootView, callTypeImageView,
          contentTextView);
    }
    // The message carries the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
