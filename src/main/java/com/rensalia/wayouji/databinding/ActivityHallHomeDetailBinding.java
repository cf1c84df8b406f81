/*
 * Binds the activity_hall_home_detail layout. inflate builds its tree, and bind gathers six
 * required views beneath the root into an immutable holder: the buy text, the collect icon and its
 * layout, the lt and talkLt layouts, and the list rv. getRoot returns the LinearLayout root.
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

public final class ActivityHallHomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout collectLt;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout talkLt;

  private ActivityHallHomeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull ImageView collectIv, @NonNull LinearLayout collectLt, @NonNull LinearLayout lt,
      @NonNull RecyclerView rv, @NonNull LinearLayout talkLt) {
    this.rootView = rootView;
    this.buy = buy;
    this.collectIv = collectIv;
    this.collectLt = collectLt;
    this.lt = lt;
    this.rv = rv;
    this.talkLt = talkLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is left to addView below, so one
    // code path covers both attached and detached use.
    View root = inflater.inflate(R.layout.activity_hall_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallHomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in a fixed order, buy first and talkLt last. When several are missing,
    // the earliest in that order is reported; for example, if both collectLt and rv are absent,
    // the message names collectLt.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.collectIv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collectLt;
      LinearLayout collectLt = ViewBindings.findChildViewById(rootView, id);
      if (collectLt == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.talkLt;
      LinearLayout talkLt = ViewBindings.findChildViewById(rootView, id);
      if (talkLt == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding a view of another type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityHallHomeDetailBinding((LinearLayout) rootView, buy, collectIv, collectLt,
          lt, rv, talkLt);
    }
    // Reached only by a break, so the thrown NullPointerException always names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
