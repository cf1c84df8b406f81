/*
 * Gives typed access to the activity_servo_details layout: its root LinearLayout, four
 * RelativeLayouts, five TextViews and two RoundedImageViews from the roundedimageview library.
 * Inflation goes through inflate to bind. bind looks up the eleven children one by one in field
 * order before calling the private constructor, so a built instance never holds a null view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityServoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRt;

  @NonNull
  public final TextView copy;

  /**
   * Declared as RoundedImageView, like svBg. The views with these ids must be that class in the
   * layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RelativeLayout iconRt;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RelativeLayout introduceRt;

  @NonNull
  public final TextView introduceT;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final TextView nickT;

  @NonNull
  public final RoundedImageView svBg;

  private ActivityServoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgRt, @NonNull TextView copy, @NonNull RoundedImageView icon,
      @NonNull RelativeLayout iconRt, @NonNull TextView introduce,
      @NonNull RelativeLayout introduceRt, @NonNull TextView introduceT, @NonNull TextView nick,
      @NonNull RelativeLayout nickRt, @NonNull TextView nickT, @NonNull RoundedImageView svBg) {
    this.rootView = rootView;
    this.bgRt = bgRt;
    this.copy = copy;
    this.icon = icon;
    this.iconRt = iconRt;
    this.introduce = introduce;
    this.introduceRt = introduceRt;
    this.introduceT = introduceT;
    this.nick = nick;
    this.nickRt = nickRt;
    this.nickT = nickT;
    this.svBg = svBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so this call returns the layout's own root.
    // attachToParent then decides whether it is added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_servo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServoDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bgRt;
      RelativeLayout bgRt = ViewBindings.findChildViewById(rootView, id);
      if (bgRt == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRt;
      RelativeLayout iconRt = ViewBindings.findChildViewById(rootView, id);
      if (iconRt == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceRt;
      RelativeLayout introduceRt = ViewBindings.findChildViewById(rootView, id);
      if (introduceRt == null) {
        break missingId;
      }

      // introduce and introduceT are separate ids and both are required. If introduce exists but
      // introduceT does not, the block exits with id = R.id.introduceT, and nick, nickRt, nickT
      // and svBg are skipped.
      id = R.id.introduceT;
      TextView introduceT = ViewBindings.findChildViewById(rootView, id);
      if (introduceT == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.nickT;
      TextView nickT = ViewBindings.findChildViewById(rootView, id);
      if (nickT == null) {
        break missingId;
      }

      id = R.id.svBg;
      RoundedImageView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      // All eleven views were found. The root is cast only now, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ActivityServoDetailsBinding((LinearLayout) rootView, bgRt, copy, icon, iconRt,
          introduce, introduceRt, introduceT, nick, nickRt, nickT, svBg);
    }
    // Only a break reaches this point, and the id it kept is turned into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
