/*
 * Holds direct references to the five child views of one item_community_group row, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. A caller that already has a row view can call bind directly. bind
 * resolves each child by id in a fixed order and either returns a complete binding or throws. Once
 * built, an instance never changes, since its root and every child field are final.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView communityGroupHeaderIv;

  @NonNull
  public final TextView communityGroupMemberNumberTv;

  @NonNull
  public final TextView communityGroupNameTv;

  @NonNull
  public final TextView groupApplyTv;

  @NonNull
  public final ImageView hideCommunityGroupIv;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has been
   * found and is non-null.
   */
  private ItemCommunityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView communityGroupHeaderIv,
      @NonNull TextView communityGroupMemberNumberTv, @NonNull TextView communityGroupNameTv,
      @NonNull TextView groupApplyTv, @NonNull ImageView hideCommunityGroupIv) {
    this.rootView = rootView;
    this.communityGroupHeaderIv = communityGroupHeaderIv;
    this.communityGroupMemberNumberTv = communityGroupMemberNumberTv;
    this.communityGroupNameTv = communityGroupNameTv;
    this.groupApplyTv = groupApplyTv;
    this.hideCommunityGroupIv = hideCommunityGroupIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // row's own root rather than the parent. Attaching is done separately, so the returned binding
    // always wraps the row. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_community_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding that view's id, and the later
    // lookups are never tried. For example, if the header image resolves but the member count text
    // does not, id equals community_group_member_number_tv at the break, and the exception names
    // that view.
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

      id = R.id.group_apply_tv;
      TextView groupApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyTv == null) {
        break missingId;
      }

      id = R.id.hide_community_group_iv;
      ImageView hideCommunityGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (hideCommunityGroupIv == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCommunityGroupBinding((LinearLayout) rootView, communityGroupHeaderIv,
          communityGroupMemberNumberTv, communityGroupNameTv, groupApplyTv, hideCommunityGroupIv);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
