/*
 * Holds typed references to the views of the activity_wc_setting layout: its root LinearLayout, a
 * SwitchButton, a RelativeLayout and two TextViews. Both inflate methods build the view tree and
 * pass it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * child by id and calls the private constructor only after all four are found, so a returned
 * instance has no null view fields.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ActivityWcSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton aliPaySwitchButton;

  @NonNull
  public final RelativeLayout rlWxBinding;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubmchId;

  private ActivityWcSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton aliPaySwitchButton, @NonNull RelativeLayout rlWxBinding,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubmchId) {
    this.rootView = rootView;
    this.aliPaySwitchButton = aliPaySwitchButton;
    this.rlWxBinding = rlWxBinding;
    this.tvConfirm = tvConfirm;
    this.tvSubmchId = tvSubmchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWcSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the id being searched, so the
    // exception names the first missing view. If aliPaySwitchButton is found but rl_wx_binding is
    // not, the message ends with the resource name of rl_wx_binding.
    missingId: {
      id = R.id.aliPaySwitchButton;
      SwitchButton aliPaySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (aliPaySwitchButton == null) {
        break missingId;
      }

      id = R.id.rl_wx_binding;
      RelativeLayout rlWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlWxBinding == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_submchId;
      TextView tvSubmchId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmchId == null) {
        break missingId;
      }

      return new ActivityWcSettingBinding((LinearLayout) rootView, aliPaySwitchButton,
          rlWxBinding, tvConfirm, tvSubmchId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
