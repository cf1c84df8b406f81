/*
 * Binds a LinearLayout row that holds a checkbox, a rounded image, two TextViews and an included
 * layout, whose view is passed to LineBinding.bind. bind finds each child by ID, wraps the
 * included view, and gives everything to the private constructor; the root itself also fills
 * groupMemberLl.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemCreateGroupFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox friendsCkb;

  @NonNull
  public final RoundedImageView friendsHeaderIv;

  @NonNull
  public final TextView friendsNameTv;

  @NonNull
  public final LinearLayout groupMemberLl;

  /**
   * This holds what LineBinding.bind returned for the view found under R.id.line_view, not that
   * view itself.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final TextView pinYinTv;

  private ItemCreateGroupFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox friendsCkb, @NonNull RoundedImageView friendsHeaderIv,
      @NonNull TextView friendsNameTv, @NonNull LinearLayout groupMemberLl,
      @NonNull LineBinding lineView, @NonNull TextView pinYinTv) {
    this.rootView = rootView;
    this.friendsCkb = friendsCkb;
    this.friendsHeaderIv = friendsHeaderIv;
    this.friendsNameTv = friendsNameTv;
    this.groupMemberLl = groupMemberLl;
    this.lineView = lineView;
    this.pinYinTv = pinYinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true, the
    // addView call below attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_group_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.friends_ckb;
      AppCompatCheckBox friendsCkb = ViewBindings.findChildViewById(rootView, id);
      if (friendsCkb == null) {
        break missingId;
      }

      id = R.id.friends_header_iv;
      RoundedImageView friendsHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (friendsHeaderIv == null) {
        break missingId;
      }

      id = R.id.friends_name_tv;
      TextView friendsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsNameTv == null) {
        break missingId;
      }

      // No lookup and no id are used here; groupMemberLl is the root cast to LinearLayout, the
      // same object that getRoot() returns.
      LinearLayout groupMemberLl = (LinearLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // This call runs only after the null check, so it always receives a view. An exception
      // thrown inside it propagates directly and does not go through the missing-ID message below.
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.pin_yin_tv;
      TextView pinYinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinYinTv == null) {
        break missingId;
      }

      return new ItemCreateGroupFriendsBinding((LinearLayout) rootView, friendsCkb,
          friendsHeaderIv, friendsNameTv, groupMemberLl, binding_lineView, pinYinTv);
    }
    // For example, if pin_yin_tv is absent, id still equals R.id.pin_yin_tv and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
