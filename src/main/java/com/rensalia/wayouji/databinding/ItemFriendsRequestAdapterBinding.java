/*
 * Wraps one inflated item_friends_request_adapter layout, whose root must be a RelativeLayout, and
 * exposes six of its descendant views as final fields. inflate builds the view tree from the
 * layout resource and hands the root to bind, and bind can also be called directly on a view that
 * is already inflated. bind looks up every view by id in a fixed order and stops with an exception
 * at the first one that is absent, so a returned binding never holds null fields.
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

public final class ItemFriendsRequestAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLt;

  @NonNull
  public final TextView agree;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tvSource;

  private ItemFriendsRequestAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLt, @NonNull TextView agree, @NonNull RoundedImageView icon,
      @NonNull TextView name, @NonNull TextView refuse, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.actionLt = actionLt;
    this.agree = agree;
    this.icon = icon;
    this.name = name;
    this.refuse = refuse;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsRequestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsRequestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching, when requested,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.item_friends_request_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsRequestAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found. Checks
    // run in field order: actionLt, agree, icon, name, refuse, tvSource.
    missingId: {
      id = R.id.actionLt;
      LinearLayout actionLt = ViewBindings.findChildViewById(rootView, id);
      if (actionLt == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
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

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // The field tvSource is looked up under the resource id tv_source.
      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFriendsRequestAdapterBinding((RelativeLayout) rootView, actionLt, agree, icon,
          name, refuse, tvSource);
    }
    // If, for example, agree is found but icon is not, id still holds R.id.icon, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
