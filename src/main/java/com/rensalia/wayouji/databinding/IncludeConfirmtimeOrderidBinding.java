/*
 * Binds the include_confirmtime_orderid layout, rooted in a LinearLayout, to two TextViews. bind
 * looks up tv_confirmTime, then tv_orderId, and builds the binding only if both exist. Otherwise
 * it throws a NullPointerException naming the first ID not found.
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

public final class IncludeConfirmtimeOrderidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the IDs with underscores removed and camel-cased: tv_confirmTime becomes
   * tvConfirmTime.
   */
  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvOrderId;

  private IncludeConfirmtimeOrderidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmTime, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.tvConfirmTime = tvConfirmTime;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmtimeOrderidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmtimeOrderidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the value returned by inflate; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_confirmtime_orderid, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmtimeOrderidBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names tv_confirmTime, e.g.
      // com.rensalia.wayouji:id/tv_confirmTime.
      id = R.id.tv_confirmTime;
      TextView tvConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new IncludeConfirmtimeOrderidBinding((LinearLayout) rootView, tvConfirmTime,
          tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
