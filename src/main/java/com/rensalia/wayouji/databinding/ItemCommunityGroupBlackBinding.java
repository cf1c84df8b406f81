/*
 * Binds the item_community_group_black row, holding its root LinearLayout and four children: the
 * same header image, member count and name views as the plain group row, plus removeBlackTv. The
 * inflate overloads produce the root and delegate to bind. bind checks all four children before
 * constructing anything, so a caller never receives a partly filled binding.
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

public final class ItemCommunityGroupBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView communityGroupHeaderIv;

  @NonNull
  public final TextView communityGroupMemberNumberTv;

  @NonNull
  public final TextView communityGroupNameTv;

  @NonNull
  public final TextView removeBlackTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null annotations hold for
   * each field.
   */
  private ItemCommunityGroupBlackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView communityGroupHeaderIv,
      @NonNull TextView communityGroupMemberNumberTv, @NonNull TextView communityGroupNameTv,
      @NonNull TextView removeBlackTv) {
    this.rootView = rootView;
    this.communityGroupHeaderIv = communityGroupHeaderIv;
    this.communityGroupMemberNumberTv = communityGroupMemberNumberTv;
    this.communityGroupNameTv = communityGroupNameTv;
    this.removeBlackTv = removeBlackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityGroupBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityGroupBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. It receives the row
    // through addView, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_community_group_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityGroupBlackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first absent view. For example, if the three
    // shared views resolve but remove_black_tv does not, id is left as remove_black_tv and that
    // name appears in the thrown message.
    missingId: {
      id = R.id.community_group_header_iv;
      RoundedImageView communityGroupHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupHeaderIv == null) {
        break missingId;
      }

      id = R.id.community_group_member_number_tv;
      TextView communityGroupMemberNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupMemberNumberTv == null) {
        break missingId;
      }

      id = R.id.community_group_name_tv;
      TextView communityGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (communityGroupNameTv == null) {
        break missingId;
      }

      id = R.id.remove_black_tv;
      TextView removeBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCommunityGroupBlackBinding((LinearLayout) rootView, communityGroupHeaderIv,
          communityGroupMemberNumberTv, communityGroupNameTv, removeBlackTv);
    }
    // Runs only after a break, using the id recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
