/*
 * Binds the empty_no_voice layout, whose LinearLayout root holds an ImageView and a TextView.
 * inflate produces the detached tree, optionally adds it to a parent, and then calls bind. bind
 * finds voice_empty_iv and then voice_empty_tv, throwing a NullPointerException with the resource
 * name of the first missing id, so a returned holder carries both views.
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

public final class EmptyNoVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceEmptyIv;

  @NonNull
  public final TextView voiceEmptyTv;

  private EmptyNoVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView voiceEmptyIv,
      @NonNull TextView voiceEmptyTv) {
    this.rootView = rootView;
    this.voiceEmptyIv = voiceEmptyIv;
    this.voiceEmptyTv = voiceEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached whatever the flag, so the view handed to bind is always
    // this layout's root.
    View root = inflater.inflate(R.layout.empty_no_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoVoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The image is checked first, so if both views are absent the error names voice_empty_iv.
      id = R.id.voice_empty_iv;
      ImageView voiceEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmptyIv == null) {
        break missingId;
      }

      id = R.id.voice_empty_tv;
      TextView voiceEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmptyTv == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new EmptyNoVoiceBinding((LinearLayout) rootView, voiceEmptyIv, voiceEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
