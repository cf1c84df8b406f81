/*
 * Binds the activity_server layout: its root LinearLayout plus twelve child views, ten
 * RelativeLayouts and two TextViews, held as final fields. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves every child by id before the private constructor
 * stores them, so an instance either has all twelve views or is never created. The first id that
 * cannot be found ends the lookup with a NullPointerException carrying that id's resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityServerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it with the narrower LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channelLiveRt;

  @NonNull
  public final RelativeLayout channelRt;

  @NonNull
  public final RelativeLayout channelShop;

  @NonNull
  public final RelativeLayout channelShow;

  @NonNull
  public final RelativeLayout groupRl;

  @NonNull
  public final RelativeLayout identityRt;

  @NonNull
  public final RelativeLayout informationRt;

  @NonNull
  public final TextView nT;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlInvitation;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlSubject;

  private ActivityServerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelLiveRt, @NonNull RelativeLayout channelRt,
      @NonNull RelativeLayout channelShop, @NonNull RelativeLayout channelShow,
      @NonNull RelativeLayout groupRl, @NonNull RelativeLayout identityRt,
      @NonNull RelativeLayout informationRt, @NonNull TextView nT, @NonNull TextView name,
      @NonNull RelativeLayout rlInvitation, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlSubject) {
    this.rootView = rootView;
    this.channelLiveRt = channelLiveRt;
    this.channelRt = channelRt;
    this.channelShop = channelShop;
    this.channelShow = channelShow;
    this.groupRl = groupRl;
    this.identityRt = identityRt;
    this.informationRt = informationRt;
    this.nT = nT;
    this.name = name;
    this.rlInvitation = rlInvitation;
    this.rlOpen = rlOpen;
    this.rlSubject = rlSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent.
    // Attaching happens separately below, and the parent argument still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.channelLiveRt;
      RelativeLayout channelLiveRt = ViewBindings.findChildViewById(rootView, id);
      if (channelLiveRt == null) {
        break missingId;
      }

      id = R.id.channelRt;
      RelativeLayout channelRt = ViewBindings.findChildViewById(rootView, id);
      if (channelRt == null) {
        break missingId;
      }

      id = R.id.channelShop;
      RelativeLayout channelShop = ViewBindings.findChildViewById(rootView, id);
      if (channelShop == null) {
        break missingId;
      }

      id = R.id.channelShow;
      RelativeLayout channelShow = ViewBindings.findChildViewById(rootView, id);
      if (channelShow == null) {
        break missingId;
      }

      // Field names follow the ids in camel case, so group_rl is stored as groupRl and the rl_ ids
      // below as rlInvitation, rlOpen and rlSubject. Renaming one of these ids in the layout means
      // changing the matching R.id reference here.
      id = R.id.group_rl;
      RelativeLayout groupRl = ViewBindings.findChildViewById(rootView, id);
      if (groupRl == null) {
        break missingId;
      }

      id = R.id.identityRt;
      RelativeLayout identityRt = ViewBindings.findChildViewById(rootView, id);
      if (identityRt == null) {
        break missingId;
      }

      id = R.id.informationRt;
      RelativeLayout informationRt = ViewBindings.findChildViewById(rootView, id);
      if (informationRt == null) {
        break missingId;
      }

      id = R.id.nT;
      TextView nT = ViewBindings.findChildViewById(rootView, id);
      if (nT == null) {
        break missingId;
      }

      // If the first eight views exist but name does not, id is left at R.id.name when the block
      // exits here. In that case rl_invitation, rl_open and rl_subject are never looked up.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      RelativeLayout rlInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      RelativeLayout rlSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlSubject == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityServerBinding((LinearLayout) rootView, channelLiveRt, channelRt,
          channelShop, channelShow, groupRl, identityRt, informationRt, nT, name, rlInvitation,
          rlOpen, rlSubject);
    }
    // Resolves the id kept at the break to its full resource name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
