/*
 * Holds the views of the dialog_voice_util layout, whose root is a LinearLayout. inflate builds
 * the layout detached, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves closeMike, openMike, operateLt and out in that order and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has all four fields non-null.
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

public final class DialogVoiceUtilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeMike;

  @NonNull
  public final TextView openMike;

  @NonNull
  public final LinearLayout operateLt;

  @NonNull
  public final TextView out;

  private DialogVoiceUtilBinding(@NonNull LinearLayout rootView, @NonNull TextView closeMike,
      @NonNull TextView openMike, @NonNull LinearLayout operateLt, @NonNull TextView out) {
    this.rootView = rootView;
    this.closeMike = closeMike;
    this.openMike = openMike;
    this.operateLt = operateLt;
    this.out = out;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that bind always receives this layout's root; when requested, the
    // attachment happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceUtilBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each assignment to id comes before its lookup, so a break carries exactly the id that
    // failed, e.g. R.id.operateLt when both text views exist but that nested layout does not.
    missingId: {
      id = R.id.closeMike;
      TextView closeMike = ViewBindings.findChildViewById(rootView, id);
      if (closeMike == null) {
        break missingId;
      }

      id = R.id.openMike;
      TextView openMike = ViewBindings.findChildViewById(rootView, id);
      if (openMike == null) {
        break missingId;
      }

      id = R.id.operateLt;
      LinearLayout operateLt = ViewBindings.findChildViewById(rootView, id);
      if (operateLt == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; operateLt is a different
      // LinearLayout, found by id below the root.
      return new DialogVoiceUtilBinding((LinearLayout) rootView, closeMike, openMike, operateLt,
          out);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
