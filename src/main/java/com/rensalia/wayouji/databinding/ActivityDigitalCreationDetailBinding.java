/*
 * Binds seven required child views of the activity_digital_creation_detail layout, among them a
 * RecyclerView and two ImageViews, to final fields under a LinearLayout root. inflate inflates the
 * layout, optionally attaches it to a parent and passes the root to bind. bind finds each child by
 * id in declaration order and throws on the first miss, naming it by resource name. A returned
 * instance therefore has every field set, and getRoot returns the same root the children were
 * searched under.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityDigitalCreationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id behavior must be a LinearLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout behavior;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RelativeLayout lt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView talk;

  @NonNull
  public final ImageView weChat;

  private ActivityDigitalCreationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout behavior, @NonNull TextView buy, @NonNull ImageView collect,
      @NonNull RelativeLayout lt, @NonNull RecyclerView rv, @NonNull TextView talk,
      @NonNull ImageView weChat) {
    this.rootView = rootView;
    this.behavior = behavior;
    this.buy = buy;
    this.collect = collect;
    this.lt = lt;
    this.rv = rv;
    this.talk = talk;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalCreationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalCreationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_digital_creation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalCreationDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Checks run top to bottom, so with behavior present and buy absent the exception reports
      // buy even if later views are also missing.
      id = R.id.behavior;
      LinearLayout behavior = ViewBindings.findChildViewById(rootView, id);
      if (behavior == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.lt;
      RelativeLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      // Last lookup; passing it means all seven views were found and construction can proceed.
      id = R.id.weChat;
      ImageView weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDigitalCreationDetailBinding((LinearLayout) rootView, behavior, buy,
          collect, lt, rv, talk, weChat);
    }
    // Only reached through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
