/*
 * Gives typed access to a Toolbar layout holding name, address, online-status and follow texts
 * plus close, report and share icons. Both inflate overloads build the view tree from
 * R.layout.toolbar_props_detail and pass its root to bind, which looks up each child once and
 * creates the instance. The Toolbar root is kept twice: as the private rootView returned by
 * getRoot and as the public toolbar field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarPropsDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout followLt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onLine;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private ToolbarPropsDetailBinding(@NonNull Toolbar rootView, @NonNull TextView address,
      @NonNull ImageView close, @NonNull TextView follow, @NonNull LinearLayout followLt,
      @NonNull TextView name, @NonNull TextView onLine, @NonNull ImageView report,
      @NonNull ImageView share, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.close = close;
    this.follow = follow;
    this.followLt = followLt;
    this.name = name;
    this.onLine = onLine;
    this.report = report;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPropsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is always off
    // here, so the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_props_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPropsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that was not found.
    int id;
    // Any failed lookup jumps past the return to the exception below. Reaching the return means
    // all eight children were found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followLt;
      LinearLayout followLt = ViewBindings.findChildViewById(rootView, id);
      if (followLt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onLine;
      TextView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a missing child is reported before a root that
      // is not a Toolbar could raise ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarPropsDetailBinding((Toolbar) rootView, address, close, follow, followLt,
          name, onLine, report, share, toolbar);
    }
    // Example: if address, close and follow are present but followLt is absent, id still holds
    // R.id.followLt, and the message ends with its full resource name in package:id/followLt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
