/*
 * Binds the ptt_popup_wi_vo layout, a FrameLayout holding one ImageView and two TextViews, to
 * typed fields. inflate creates the view tree and hands it to bind. bind finds rc_ptt_state_image,
 * rc_ptt_state_text and rc_ptt_timer in that order and throws on the first one that is absent, so
 * a returned binding always has all three fields set.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PttPopupWiVoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcPttStateImage;

  @NonNull
  public final TextView rcPttStateText;

  @NonNull
  public final TextView rcPttTimer;

  private PttPopupWiVoBinding(@NonNull FrameLayout rootView, @NonNull ImageView rcPttStateImage,
      @NonNull TextView rcPttStateText, @NonNull TextView rcPttTimer) {
    this.rootView = rootView;
    this.rcPttStateImage = rcPttStateImage;
    this.rcPttStateText = rcPttStateText;
    this.rcPttTimer = rcPttTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container while leaving
    // attachment to addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ptt_popup_wi_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttPopupWiVoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_ptt_state_image;
      ImageView rcPttStateImage = ViewBindings.findChildViewById(rootView, id);
      if (rcPttStateImage == null) {
        // Skips the remaining lookups and the constructor, leaving id at R.id.rc_ptt_state_image
        // for the error below.
        break missingId;
      }

      id = R.id.rc_ptt_state_text;
      TextView rcPttStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcPttStateText == null) {
        break missingId;
      }

      id = R.id.rc_ptt_timer;
      TextView rcPttTimer = ViewBindings.findChildViewById(rootView, id);
      if (rcPttTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, even after all three
      // lookups succeed.
      return new PttPopupWiVoBinding((FrameLayout) rootView, rcPttStateImage, rcPttStateText,
          rcPttTimer);
    }
    // getResourceName turns the int id kept from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
