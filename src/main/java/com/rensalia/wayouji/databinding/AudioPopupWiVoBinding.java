/*
 * Binds the audio_popup_wi_vo layout, a FrameLayout root with one ImageView and two TextViews.
 * bind finds each of these once and keeps it as a public final field. The inflate methods build
 * the tree and hand its root to bind, which throws with the resource name of the first child it
 * cannot find.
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

public final class AudioPopupWiVoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView rcAudioTimer;

  private AudioPopupWiVoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcAudioStateImage, @NonNull TextView rcAudioStateText,
      @NonNull TextView rcAudioTimer) {
    this.rootView = rootView;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
    this.rcAudioTimer = rcAudioTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the FrameLayout root itself. The
    // parent, if given, only shapes the layout params until it is added below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.audio_popup_wi_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPopupWiVoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order image, state text, timer. A break leaves id at the first one
    // absent, and later views are not searched for.
    missingId: {
      id = R.id.rc_audio_state_image;
      ImageView rcAudioStateImage = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      id = R.id.rc_audio_timer;
      TextView rcAudioTimer = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new AudioPopupWiVoBinding((FrameLayout) rootView, rcAudioStateImage, rcAudioStateText,
          rcAudioTimer);
    }
    // Only reached through a break. The numeric id is turned into its full resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
