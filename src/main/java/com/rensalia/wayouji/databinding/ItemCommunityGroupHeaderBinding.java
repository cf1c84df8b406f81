/*
 * Binds the item_community_group_header layout, whose LinearLayout root holds one rounded member
 * image and one TextView. Callers either inflate the layout through one of the two factories or
 * bind an existing root. Both paths end in bind, which fails fast with the id of the first absent
 * child.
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

public final class ItemCommunityGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView communityGroupMemberHeaderIv;

  @NonNull
  public final TextView moreCommunityGroupMemberIv;

  /**
   * Stores what bind found, with no further checks.
   */
  private ItemCommunityGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView communityGroupMemberHeaderIv,
      @NonNull TextView moreCommunityGroupMemberIv) {
    this.rootView = rootView;
    this.communityGroupMemberHeaderIv = communityGroupMemberHeaderIv;
    this.moreCommunityGroupMemberIv = moreCommunityGroupMemberIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException. Otherwise
    // parent only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_community_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityGroupHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Two lookups, checked in order. If the image is absent, the text view is never looked up, and
    // the message names community_group_member_header_iv. If only the text view is absent, it
    // names more_community_group_member_iv.
    missingId: {
      id = R.id.community_group_member_header_iv;
      RoundedImageView communityGroupMemberHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupMemberHeaderIv == null) {
        break missingId;
      }

      id = R.id.more_community_group_member_iv;
      TextView moreCommunityGroupMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommunityGroupMemberIv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemCommunityGroupHeaderBinding((LinearLayout) rootView,
          communityGroupMemberHeaderIv, moreCommunityGroupMemberIv);
    }
    // Builds the message from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
