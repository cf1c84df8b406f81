/*
 * Wraps the activity_wx_signing layout, whose LinearLayout root holds a single required
 * RoundedImageView that bind looks up. Both inflate methods end in bind, and bind throws rather
 * than return a binding without that view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityWxSigningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSign;

  private ActivityWxSigningBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSign) {
    this.rootView = rootView;
    this.ivSign = ivSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_wx_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxSigningBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean iv_sign is absent, and the exception
    // message carries that resource name.
    missingId: {
      id = R.id.iv_sign;
      RoundedImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWxSigningBinding((LinearLayout) rootView, ivSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
