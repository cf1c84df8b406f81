/*
 * Binds the ali_unbinding layout: a LinearLayout root with a SwitchButton from the switchbutton
 * library and two TextViews, tv_confirm and tv_phone. bind looks these up in that order and builds
 * the instance only when all three exist. inflate is a thin wrapper that inflates the layout
 * first.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ActivityAliUnbindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A third-party SwitchButton rather than a framework Switch; the lookup is typed accordingly, so
   * callers need no cast.
   */
  @NonNull
  public final SwitchButton aliPaySwitchButton;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  private ActivityAliUnbindingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton aliPaySwitchButton, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.aliPaySwitchButton = aliPaySwitchButton;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing can be attached, and the root lacks parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliUnbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_ali_unbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliUnbindingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with that id intact.
    missingId: {
      id = R.id.aliPaySwitchButton;
      SwitchButton aliPaySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (aliPaySwitchButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type returned by getRoot.
      return new ActivityAliUnbindingBinding((LinearLayout) rootView, aliPaySwitchButton,
          tvConfirm, tvPhone);
    }
    // For example, when tv_phone alone is missing, the message carries the resource name of
    // R.id.tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
