/*
 * Wraps one inflated item_fans_adapter view tree in typed references: inflate builds the tree and
 * hands its root to bind, which looks up five required children by ID and passes them with the
 * root to the private constructor. A null lookup ends binding with a NullPointerException naming
 * the missing ID, so any instance returned holds only non-null views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemFansAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionFt;

  @NonNull
  public final TextView follow;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unFollow;

  private ItemFansAdapterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout actionFt,
      @NonNull TextView follow, @NonNull RoundedImageView icon, @NonNull TextView name,
      @NonNull TextView unFollow) {
    this.rootView = rootView;
    this.actionFt = actionFt;
    this.follow = follow;
    this.icon = icon;
    this.name = name;
    this.unFollow = unFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means attributes on the layout's root that need a parent, such as its
    // layout width and height, are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view, not the parent; the parent still
    // supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_fans_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed; for example,
    // if icon is absent after actionFt and follow are found, the message ends with id/icon.
    missingId: {
      id = R.id.actionFt;
      FrameLayout actionFt = ViewBindings.findChildViewById(rootView, id);
      if (actionFt == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unFollow;
      TextView unFollow = ViewBindings.findChildViewById(rootView, id);
      if (unFollow == null) {
        break missingId;
      }

      return new ItemFansAdapterBinding((RelativeLayout) rootView, actionFt, follow, icon, name,
          unFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
