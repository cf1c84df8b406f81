/*
 * Wraps the dialog_join_community layout, holding references to its LinearLayout root and eight
 * child views: one RoundedImageView and seven TextViews. Either inflate overload creates the view
 * tree and hands it to bind, which finds each child by ID and builds an instance only once every
 * lookup has succeeded. bind can also be called on its own for a tree inflated elsewhere. After
 * construction, callers read the public final fields and getRoot, and these never change.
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

public final class DialogJoinCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final RoundedImageView popCommunityHeaderIv;

  @NonNull
  public final TextView popCommunityLevelTv;

  @NonNull
  public final TextView popCommunityNameTv;

  @NonNull
  public final TextView popCommunityNumberTv;

  @NonNull
  public final TextView popJoinTv;

  @NonNull
  public final TextView popUserNickTv;

  @NonNull
  public final TextView popWelcomeTv;

  /**
   * Private, so bind is the only way to get an instance. bind passes only views it has already
   * checked for null, which is what backs the NonNull marks on the fields.
   */
  private DialogJoinCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancelTv,
      @NonNull RoundedImageView popCommunityHeaderIv, @NonNull TextView popCommunityLevelTv,
      @NonNull TextView popCommunityNameTv, @NonNull TextView popCommunityNumberTv,
      @NonNull TextView popJoinTv, @NonNull TextView popUserNickTv, @NonNull TextView popWelcomeTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popCommunityHeaderIv = popCommunityHeaderIv;
    this.popCommunityLevelTv = popCommunityLevelTv;
    this.popCommunityNameTv = popCommunityNameTv;
    this.popCommunityNumberTv = popCommunityNumberTv;
    this.popJoinTv = popJoinTv;
    this.popUserNickTv = popUserNickTv;
    this.popWelcomeTv = popWelcomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, and the returned root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params generated from it. Attaching is done by the explicit addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_join_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break out of this labeled block leaves id holding
    // the first ID not found. Lookups run in alphabetical ID order: if pop_join_tv and
    // pop_welcome_tv are both absent, the exception names pop_join_tv.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_community_header_iv;
      RoundedImageView popCommunityHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (popCommunityHeaderIv == null) {
        break missingId;
      }

      id = R.id.pop_community_level_tv;
      TextView popCommunityLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCommunityLevelTv == null) {
        break missingId;
      }

      id = R.id.pop_community_name_tv;
      TextView popCommunityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (popCommunityNameTv == null) {
        break missingId;
      }

      id = R.id.pop_community_number_tv;
      TextView popCommunityNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (popCommunityNumberTv == null) {
        break missingId;
      }

      id = R.id.pop_join_tv;
      TextView popJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (popJoinTv == null) {
        break missingId;
      }

      id = R.id.pop_user_nick_tv;
      TextView popUserNickTv = ViewBindings.findChildViewById(rootView, id);
      if (popUserNickTv == null) {
        break missingId;
      }

      id = R.id.pop_welcome_tv;
      TextView popWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (popWelcomeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the root itself to
      // be a LinearLayout; otherwise it throws ClassCastException.
      return new DialogJoinCommunityBinding((LinearLayout) rootView, popCancelTv,
          popCommunityHeaderIv, popCommunityLevelTv, popCommunityNameTv, popCommunityNumberTv,
          popJoinTv, popUserNickTv, popWelcomeTv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message ends in
    // something like id/pop_community_header_iv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
