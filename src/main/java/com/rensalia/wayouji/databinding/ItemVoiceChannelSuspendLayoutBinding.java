/*
 * Binds the item_voice_channel_suspend_layout layout, a LinearLayout root, to its single child
 * parentLt. The inflate overloads build the tree and pass it to bind, which looks that child up
 * below the root and throws with its resource name if it is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemVoiceChannelSuspendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLt;

  private ItemVoiceChannelSuspendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLt) {
    this.rootView = rootView;
    this.parentLt = parentLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChannelSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChannelSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; addView below attaches
    // on request and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_channel_suspend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChannelSuspendLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing its id is reported.
    int id;
    missingId: {
      id = R.id.parentLt;
      LinearLayout parentLt = ViewBindings.findChildViewById(rootView, id);
      if (parentLt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after parentLt is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemVoiceChannelSuspendLayoutBinding((LinearLayout) rootView, parentLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
