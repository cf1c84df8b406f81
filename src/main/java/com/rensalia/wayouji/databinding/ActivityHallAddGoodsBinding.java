/*
 * Holds typed references to the activity_hall_add_goods layout: a RecyclerView, a bottom
 * LinearLayout, and two TextViews, cancel and next. inflate builds the layout and hands the root
 * to bind, which looks up each child by ID and either returns an instance with all four fields set
 * or throws naming the first ID not found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLt;

  /**
   * cancel and next are typed as TextView, so the layout elements with these IDs must be TextView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rv;

  private ActivityHallAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLt, @NonNull TextView cancel, @NonNull TextView next,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.cancel = cancel;
    this.next = next;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_hall_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallAddGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run bottomLt, cancel, next, rv and stop at the first null; if both cancel and rv
      // are missing, only cancel is reported.
      id = R.id.bottomLt;
      LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityHallAddGoodsBinding((LinearLayout) rootView, bottomLt, cancel, next, rv);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // a name like package:id/next for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
