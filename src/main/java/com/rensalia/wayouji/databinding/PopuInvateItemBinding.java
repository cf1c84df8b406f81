/*
 * Binds the popu_invate_item layout, whose root LinearLayout is itself exposed as llCommunity
 * alongside a RoundedImageView ivCommunityIcon and a TextView tvCommunityName. The inflate
 * overloads create the tree and call bind, which looks up the two child views in order and
 * constructs the binding once both exist. A missing child ends in a NullPointerException naming
 * its id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class PopuInvateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCommunityIcon;

  /**
   * Same object as getRoot: bind fills it from the root view instead of a lookup.
   */
  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final TextView tvCommunityName;

  private PopuInvateItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCommunityIcon, @NonNull LinearLayout llCommunity,
      @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.ivCommunityIcon = ivCommunityIcon;
    this.llCommunity = llCommunity;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuInvateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuInvateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root when asked, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.popu_invate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuInvateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_community_icon;
      RoundedImageView ivCommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. The root is taken as llCommunity directly,
      // and the cast requires it to be a LinearLayout.
      LinearLayout llCommunity = (LinearLayout) rootView;

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      return new PopuInvateItemBinding((LinearLayout) rootView, ivCommunityIcon, llCommunity,
          tvCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
