/*
 * Binds the dialog_fragment_home_create_community layout and keeps four LinearLayout rows and two
 * text views as final fields for callers to use directly. The inflate overloads build the tree and
 * hand it to bind, which also accepts a root inflated elsewhere. bind searches for each of the six
 * ids in a fixed order and stops with a NullPointerException at the first missing one, so a
 * binding exists only when all six were found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogFragmentHomeCreateCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCreateMyCommunity;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llScanQrCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFindMore;

  private DialogFragmentHomeCreateCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCreateMyCommunity, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llInvitation, @NonNull LinearLayout llScanQrCode,
      @NonNull TextView tv1, @NonNull TextView tvFindMore) {
    this.rootView = rootView;
    this.llCreateMyCommunity = llCreateMyCommunity;
    this.llGroup = llGroup;
    this.llInvitation = llInvitation;
    this.llScanQrCode = llScanQrCode;
    this.tv1 = tv1;
    this.tvFindMore = tvFindMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHomeCreateCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it carries no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHomeCreateCommunityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; when it is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_home_create_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHomeCreateCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means all six views exist; any break skips the constructor
    // and falls through to the throw.
    missingId: {
      id = R.id.ll_create_my_community;
      LinearLayout llCreateMyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCreateMyCommunity == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.ll_scan_qr_code;
      LinearLayout llScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanQrCode == null) {
        break missingId;
      }

      // tv_1 is required like the others, so a layout without it fails here even if tv_find_more
      // exists.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_find_more;
      TextView tvFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new DialogFragmentHomeCreateCommunityBinding((ConstraintLayout) rootView,
          llCreateMyCommunity, llGroup, llInvitation, llScanQrCode, tv1, tvFindMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
