/*
 * Binds the conversation_item_location_send layout: a LinearLayout root holding an image and a
 * title. inflate builds the tree and hands it to bind. bind looks up locationImageView and then
 * locationTitleTextView and throws a NullPointerException naming the first one not found.
 * Otherwise the root fills both rootView and locationLinearLayout.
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

public final class ConversationItemLocationSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationImageView;

  /**
   * Refers to the root itself, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout locationLinearLayout;

  @NonNull
  public final TextView locationTitleTextView;

  private ConversationItemLocationSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationImageView, @NonNull LinearLayout locationLinearLayout,
      @NonNull TextView locationTitleTextView) {
    this.rootView = rootView;
    this.locationImageView = locationImageView;
    this.locationLinearLayout = locationLinearLayout;
    this.locationTitleTextView = locationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.conversation_item_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLocationSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image lookup
      // succeeded.
      LinearLayout locationLinearLayout = (LinearLayout) rootView;

      id = R.id.locationTitleTextView;
      TextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTextView == null) {
        break missingId;
      }

      return new ConversationItemLocationSendBinding((LinearLayout) rootView, locationImageView,
          locationLinearLayout, locationTitleTextView);
    }
    // For example, if locationImageView exists but locationTitleTextView does not, id is
    // R.id.locationTitleTextView and the message ends with id/locationTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
