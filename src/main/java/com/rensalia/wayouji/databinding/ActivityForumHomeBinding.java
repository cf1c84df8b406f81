/*
 * Gives typed, final access to the views of the activity_forum_home layout, whose root is a
 * FrameLayout, not a LinearLayout as in the other bindings. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves thirteen required children by id, in a fixed
 * order, and throws at the first one it cannot find. The constructor is private, so a caller only
 * ever holds a binding whose fields are all non-null.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityForumHomeBinding implements ViewBinding {
  /**
   * bind casts the incoming root to FrameLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final FloatingActionButton publish;

  /**
   * bind looks up rp and its three neighbouring RadioButton fields each by its own id; it does not
   * check how they are nested.
   */
  @NonNull
  public final RadioGroup rp;

  @NonNull
  public final RadioButton rpHot;

  @NonNull
  public final RadioButton rpRecommend;

  @NonNull
  public final RadioButton rpTime;

  @NonNull
  public final LinearLayout topLt;

  @NonNull
  public final TextView trendsCount;

  @NonNull
  public final LinearLayout trendsLt;

  /**
   * Called only from bind, after every view has been found, so each field here is non-null.
   */
  private ActivityForumHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView communityName,
      @NonNull FrameLayout fm, @NonNull TextView followCount, @NonNull TextView gameName,
      @NonNull RoundedImageView icon, @NonNull FloatingActionButton publish, @NonNull RadioGroup rp,
      @NonNull RadioButton rpHot, @NonNull RadioButton rpRecommend, @NonNull RadioButton rpTime,
      @NonNull LinearLayout topLt, @NonNull TextView trendsCount, @NonNull LinearLayout trendsLt) {
    this.rootView = rootView;
    this.communityName = communityName;
    this.fm = fm;
    this.followCount = followCount;
    this.gameName = gameName;
    this.icon = icon;
    this.publish = publish;
    this.rp = rp;
    this.rpHot = rpHot;
    this.rpRecommend = rpRecommend;
    this.rpTime = rpTime;
    this.topLt = topLt;
    this.trendsCount = trendsCount;
    this.trendsLt = trendsLt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityForumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityForumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params built from parent,
    // while the return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_forum_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Any null lookup breaks out of this block to the error path below, with id naming the view
    // that failed.
    missingId: {
      id = R.id.communityName;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.followCount;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.publish;
      FloatingActionButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      // The three RadioButton lookups follow the RadioGroup lookup, so a missing group is reported
      // before any missing button.
      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      id = R.id.rpHot;
      RadioButton rpHot = ViewBindings.findChildViewById(rootView, id);
      if (rpHot == null) {
        break missingId;
      }

      id = R.id.rpRecommend;
      RadioButton rpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rpRecommend == null) {
        break missingId;
      }

      id = R.id.rpTime;
      RadioButton rpTime = ViewBindings.findChildViewById(rootView, id);
      if (rpTime == null) {
        break missingId;
      }

      id = R.id.topLt;
      LinearLayout topLt = ViewBindings.findChildViewById(rootView, id);
      if (topLt == null) {
        break missingId;
      }

      id = R.id.trendsCount;
      TextView trendsCount = ViewBindings.findChildViewById(rootView, id);
      if (trendsCount == null) {
        break missingId;
      }

      id = R.id.trendsLt;
      LinearLayout trendsLt = ViewBindings.findChildViewById(rootView, id);
      if (trendsLt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityForumHomeBinding((FrameLayout) rootView, communityName, fm, followCount,
          gameName, icon, publish, rp, rpHot, rpRecommend, rpTime, topLt, trendsCount, trendsLt);
    }
    // For example, if every view except publish is present, the lookups stop after icon, id stays
    // R.id.publish, and the message ends with that id's package:id/publish name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
