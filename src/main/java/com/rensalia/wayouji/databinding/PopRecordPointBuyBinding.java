/*
 * Ties the pop_record_point_buy layout to four typed views: an ImageView, two TextViews and a
 * RecyclerView under a LinearLayout root. The inflate overloads inflate the layout, add it to the
 * parent only when asked, and call bind. bind resolves every view by id before it constructs
 * anything, so a failed lookup produces an exception and never a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopRecordPointBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView containContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sure;

  private PopRecordPointBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView containContent, @NonNull RecyclerView rv, @NonNull TextView sure) {
    this.rootView = rootView;
    this.close = close;
    this.containContent = containContent;
    this.rv = rv;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordPointBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordPointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, not parent, so bind always searches from the
    // layout's own top view.
    View root = inflater.inflate(R.layout.pop_record_point_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordPointBuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, containContent, rv, sure; id is overwritten before each one,
    // so after a break it identifies the first absent view in that order.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containContent;
      TextView containContent = ViewBindings.findChildViewById(rootView, id);
      if (containContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new PopRecordPointBuyBinding((LinearLayout) rootView, close, containContent, rv,
          sure);
    }
    // Converts the int id to its resource name, so the exception shows a view id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
