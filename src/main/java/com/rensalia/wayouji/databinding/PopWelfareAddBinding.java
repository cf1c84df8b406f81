/*
 * Binds the pop_welfare_add layout, a RelativeLayout root with two TextViews, addFriendsTv and
 * createGroupTv. The inflate overloads build the tree and pass it to bind, and bind can also wrap
 * a tree inflated elsewhere. It resolves both children in that order and throws a
 * NullPointerException naming the first missing one, so a constructed binding has both fields set.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopWelfareAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFriendsTv;

  @NonNull
  public final TextView createGroupTv;

  private PopWelfareAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView addFriendsTv,
      @NonNull TextView createGroupTv) {
    this.rootView = rootView;
    this.addFriendsTv = addFriendsTv;
    this.createGroupTv = createGroupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWelfareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWelfareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps the root detached while giving it
    // layout params for parent. The addView below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.pop_welfare_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWelfareAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_friends_tv;
      TextView addFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsTv == null) {
        break missingId;
      }

      id = R.id.create_group_tv;
      TextView createGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (createGroupTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which fails for any other root type.
      return new PopWelfareAddBinding((RelativeLayout) rootView, addFriendsTv, createGroupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
