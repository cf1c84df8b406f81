/*
 * Binds a Toolbar layout for a detail header: close, report and share icons, a rounded icon image,
 * a name, and a follow text inside its own LinearLayout. inflate builds
 * R.layout.toolbar_work_detail and passes the root to bind. bind looks up the seven children in a
 * fixed order, throws on the first absent one, and otherwise creates the instance. The root
 * Toolbar is kept as both rootView and toolbar.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ToolbarWorkDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout followLt;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only constructor caller, and every argument has already been
   * null-checked there.
   */
  private ToolbarWorkDetailBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull TextView follow, @NonNull LinearLayout followLt, @NonNull RoundedImageView icon,
      @NonNull TextView name, @NonNull ImageView report, @NonNull ImageView share,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.follow = follow;
    this.followLt = followLt;
    this.icon = icon;
    this.name = name;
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
  public static ToolbarWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. attachToRoot stays false, so the call
    // returns the new root.
    View root = inflater.inflate(R.layout.toolbar_work_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWorkDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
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

      id = R.id.icon;
      // The generic result is checked against RoundedImageView at this assignment, so a view with
      // this id of another type raises ClassCastException rather than breaking out.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // Cast after all seven lookups, so missing children are reported ahead of a root that is not
      // a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarWorkDetailBinding((Toolbar) rootView, close, follow, followLt, icon, name,
          report, share, toolbar);
    }
    // Example: if close, follow, followLt and icon are found but name is missing, id holds
    // R.id.name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
