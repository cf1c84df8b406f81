/*
 * Binds the activity_channel_power_set layout's RelativeLayout, two TextViews and RecyclerView to
 * typed fields under a LinearLayout root. inflate produces the tree and bind checks each child in
 * the order introduceRt, range, robot, rv. The instance is built only when all four exist.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityChannelPowerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout introduceRt;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView robot;

  @NonNull
  public final RecyclerView rv;

  private ActivityChannelPowerSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout introduceRt, @NonNull TextView range, @NonNull TextView robot,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.introduceRt = introduceRt;
    this.range = range;
    this.robot = robot;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelPowerSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelPowerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself; the addView below attaches it
    // only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_channel_power_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelPowerSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If introduceRt and range are found but robot is not, id is left at R.id.robot and the later
    // lookup of rv never runs.
    missingId: {
      id = R.id.introduceRt;
      RelativeLayout introduceRt = ViewBindings.findChildViewById(rootView, id);
      if (introduceRt == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.robot;
      TextView robot = ViewBindings.findChildViewById(rootView, id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityChannelPowerSetBinding((LinearLayout) rootView, introduceRt, range, robot,
          rv);
    }
    // Reached only through a break; the message carries the resource name of the id last searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
