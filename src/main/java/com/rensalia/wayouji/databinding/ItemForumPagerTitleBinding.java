/*
 * Binds the item_forum_pager_title layout: a LinearLayout root holding one required RoundTextView
 * with ID type, which bind checks for before building the binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.RoundTextView;

public final class ItemForumPagerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView type;

  private ItemForumPagerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item view, which bind casts to LinearLayout;
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.item_forum_pager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumPagerTitleBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block; when it is missing the message names
    // R.id.type through getResourceName.
    RoundTextView type = ViewBindings.findChildViewById(rootView, R.id.type);
    if (type == null) {
      String missingId = rootView.getResources().getResourceName(R.id.type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemForumPagerTitleBinding((LinearLayout) rootView, type);
  }
}
