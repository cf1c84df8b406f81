/*
 * Binds the item_community_common layout's LinearLayout root to its icon image view and title text
 * view. inflate builds the tree, attaches it to parent when asked, and calls bind. bind finds
 * common_icon_iv then common_title_tv and throws NullPointerException naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemCommunityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIconIv;

  @NonNull
  public final TextView commonTitleTv;

  private ItemCommunityCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonIconIv, @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.commonIconIv = commonIconIv;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Because of the manual addView, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_icon_iv;
      // The result is assigned to ImageView, so a view with this id of another type makes this
      // line throw ClassCastException.
      ImageView commonIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commonIconIv == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemCommunityCommonBinding((LinearLayout) rootView, commonIconIv, commonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
