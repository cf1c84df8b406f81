/*
 * Binds the activity_user_info layout, whose root is a RelativeLayout, to 24 typed child
 * references plus the root. inflate parses the layout and passes its root to bind. bind checks the
 * children one at a time in a fixed order and stops at the first one not found, throwing a
 * NullPointerException whose message carries that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, so each public field of a returned binding holds
 * a found view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is kept private and exposed through getRoot(), which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountCenter;

  /**
   * bgIcon and icon use RoundedImageView from com.makeramen.roundedimageview rather than a
   * platform ImageView. If the layout declares a plain ImageView for either id, the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView bgIcon;

  @NonNull
  public final RelativeLayout bgIconRl;

  @NonNull
  public final ImageView bgUrArrow;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final RelativeLayout idRt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexRt;

  @NonNull
  public final TextView sign;

  @NonNull
  public final RelativeLayout signRt;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView teenage;

  @NonNull
  public final RelativeLayout teenageRt;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView upData;

  @NonNull
  public final ImageView urArrow;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView wId;

  @NonNull
  public final TextView wIdTv;

  /**
   * Private, so instances come only from bind. It stores the references without checks because
   * bind has already rejected every null.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountCenter, @NonNull RoundedImageView bgIcon,
      @NonNull RelativeLayout bgIconRl, @NonNull ImageView bgUrArrow,
      @NonNull RoundedImageView icon, @NonNull RelativeLayout iconRl,
      @NonNull RelativeLayout idRt, @NonNull TextView nick, @NonNull RelativeLayout nickRt,
      @NonNull TextView nickTv, @NonNull TextView out, @NonNull TextView sex,
      @NonNull RelativeLayout sexRt, @NonNull TextView sign, @NonNull RelativeLayout signRt,
      @NonNull TextView signTv, @NonNull TextView teenage, @NonNull RelativeLayout teenageRt,
      @NonNull TextView tvChangePwd, @NonNull TextView upData, @NonNull ImageView urArrow,
      @NonNull TextView versionNameTv, @NonNull TextView wId, @NonNull TextView wIdTv) {
    this.rootView = rootView;
    this.accountCenter = accountCenter;
    this.bgIcon = bgIcon;
    this.bgIconRl = bgIconRl;
    this.bgUrArrow = bgUrArrow;
    this.icon = icon;
    this.iconRl = iconRl;
    this.idRt = idRt;
    this.nick = nick;
    this.nickRt = nickRt;
    this.nickTv = nickTv;
    this.out = out;
    this.sex = sex;
    this.sexRt = sexRt;
    this.sign = sign;
    this.signRt = signRt;
    this.signTv = signTv;
    this.teenage = teenage;
    this.teenageRt = teenageRt;
    this.tvChangePwd = tvChangePwd;
    this.upData = upData;
    this.urArrow = urArrow;
    this.versionNameTv = versionNameTv;
    this.wId = wId;
    this.wIdTv = wIdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below adds the
    // root instead, and it needs a non-null parent. Passing the parent still lets the inflater
    // build layout parameters for it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource id just
    // searched, so the code after the block knows which view was missing. A successful pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.accountCenter;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The assignment to TextView is where a view of another type would fail with
      // ClassCastException.
      TextView accountCenter = ViewBindings.findChildViewById(rootView, id);
      if (accountCenter == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      RoundedImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.bg_iconRl;
      RelativeLayout bgIconRl = ViewBindings.findChildViewById(rootView, id);
      if (bgIconRl == null) {
        break missingId;
      }

      id = R.id.bg_urArrow;
      ImageView bgUrArrow = ViewBindings.findChildViewById(rootView, id);
      if (bgUrArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRl;
      RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.idRt;
      RelativeLayout idRt = ViewBindings.findChildViewById(rootView, id);
      if (idRt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      // Lookup order decides the message: if both out and sex were missing, out is checked first
      // and is the one reported.
      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexRt;
      RelativeLayout sexRt = ViewBindings.findChildViewById(rootView, id);
      if (sexRt == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.signRt;
      RelativeLayout signRt = ViewBindings.findChildViewById(rootView, id);
      if (signRt == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.teenage;
      TextView teenage = ViewBindings.findChildViewById(rootView, id);
      if (teenage == null) {
        break missingId;
      }

      id = R.id.teenageRt;
      RelativeLayout teenageRt = ViewBindings.findChildViewById(rootView, id);
      if (teenageRt == null) {
        break missingId;
      }

      // Resource ids here mix snake_case (tv_change_pwd, version_name_tv, bg_icon) and camelCase
      // (nickRt, wIdTv), while field names are camelCase. When matching a field to the layout,
      // search by the R.id name used in the lookup, not by the field name.
      id = R.id.tv_change_pwd;
      TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.upData;
      TextView upData = ViewBindings.findChildViewById(rootView, id);
      if (upData == null) {
        break missingId;
      }

      id = R.id.urArrow;
      ImageView urArrow = ViewBindings.findChildViewById(rootView, id);
      if (urArrow == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.wId;
      TextView wId = ViewBindings.findChildViewById(rootView, id);
      if (wId == null) {
        break missingId;
      }

      id = R.id.wIdTv;
      TextView wIdTv = ViewBindings.findChildViewById(rootView, id);
      if (wIdTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A layout whose top-level element is
      // another type throws ClassCastException here, after all children have been found.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, accountCenter, bgIcon, bgIconRl,
          bgUrArrow, icon, iconRl, idRt, nick, nickRt, nickTv, out, sex, sexRt, sign, signRt,
          signTv, teenage, teenageRt, tvChangePwd, upData, urArrow, versionNameTv, wId, wIdTv);
    }
    // getResourceName yields the full name in package:type/entry form. For example, if only
    // bg_urArrow is missing, the block breaks after bg_iconRl has passed, id is R.id.bg_urArrow,
    // and the message ends in :id/bg_urArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
