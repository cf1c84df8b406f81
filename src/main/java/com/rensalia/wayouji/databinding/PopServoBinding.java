/*
 * Holds typed, final references to the views of the pop_servo layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which searches below that root for each required id in a fixed order. If any lookup fails,
 * bind throws a NullPointerException naming the first missing view; otherwise it hands all found
 * views to the private constructor. Every field then points into the single tree that getRoot
 * returns.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class PopServoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCommunityId;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final LinearLayout llCommunityHelper;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by searching, which
   * gives public access to the root under this name.
   */
  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final ImageView out;

  @NonNull
  public final RelativeLayout robotRt;

  @NonNull
  public final RelativeLayout serverRt;

  @NonNull
  public final TextView tvCommunityCode;

  @NonNull
  public final TextView tvCommunityId;

  private PopServoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommunityId, @NonNull RoundedImageView icon,
      @NonNull TextView intro, @NonNull TextView inviteTv,
      @NonNull LinearLayout llCommunityHelper, @NonNull LinearLayout lt, @NonNull TextView name,
      @NonNull TextView nameTv, @NonNull TextView nickName, @NonNull RelativeLayout nickRt,
      @NonNull ImageView out, @NonNull RelativeLayout robotRt, @NonNull RelativeLayout serverRt,
      @NonNull TextView tvCommunityCode, @NonNull TextView tvCommunityId) {
    this.rootView = rootView;
    this.clCommunityId = clCommunityId;
    this.icon = icon;
    this.intro = intro;
    this.inviteTv = inviteTv;
    this.llCommunityHelper = llCommunityHelper;
    this.lt = lt;
    this.name = name;
    this.nameTv = nameTv;
    this.nickName = nickName;
    this.nickRt = nickRt;
    this.out = out;
    this.robotRt = robotRt;
    this.serverRt = serverRt;
    this.tvCommunityCode = tvCommunityCode;
    this.tvCommunityId = tvCommunityId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root is detached and the caller must place
   * it.
   */
  @NonNull
  public static PopServoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; a non-null parent only lets the root's layout attributes be
   * resolved, and the root is then added by hand when attachToParent is true, which therefore
   * needs a non-null parent.
   */
  @NonNull
  public static PopServoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_servo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopServoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view just searched
      // for; if icon is absent, for example, the message names R.id.icon.
      id = R.id.cl_community_id;
      ConstraintLayout clCommunityId = ViewBindings.findChildViewById(rootView, id);
      if (clCommunityId == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.ll_community_helper;
      LinearLayout llCommunityHelper = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityHelper == null) {
        break missingId;
      }

      // No search and no id change here, since lt is the root itself; the next failed lookup still
      // reports its own id.
      LinearLayout lt = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.out;
      ImageView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.robotRt;
      RelativeLayout robotRt = ViewBindings.findChildViewById(rootView, id);
      if (robotRt == null) {
        break missingId;
      }

      id = R.id.serverRt;
      RelativeLayout serverRt = ViewBindings.findChildViewById(rootView, id);
      if (serverRt == null) {
        break missingId;
      }

      id = R.id.tv_community_code;
      TextView tvCommunityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCode == null) {
        break missingId;
      }

      id = R.id.tv_community_id;
      TextView tvCommunityId = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityId == null) {
        break missingId;
      }

      return new PopServoBinding((LinearLayout) rootView, clCommunityId, icon, intro, inviteTv,
          llCommunityHelper, lt, name, nameTv, nickName, nickRt, out, robotRt, serverRt,
          tvCommunityCode, tvCommunityId);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
