/*
 * Binds the activity_community_show_setting layout: a LinearLayout root with nineteen required
 * children. Among them are two ConstraintLayout groups, a RelativeLayout, a Switch, a divider
 * view, a back icon and thirteen text views. inflate creates the tree and hands it to bind, which
 * looks up every child by ID in declaration order and constructs the holder only when all nineteen
 * are present. Otherwise bind throws at the first absent ID, so renaming or removing any child in
 * the layout shows up as a bind failure rather than a null field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCommunityShowSettingBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as LinearLayout, matching the cast in bind, so callers
   * get the concrete type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWithSubjects;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a plain View, so a view of any class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView openSubjectTip;

  @NonNull
  public final ConstraintLayout publishSettingsCl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView settingsShowHintTv;

  @NonNull
  public final TextView settingsTitleTv;

  /**
   * An android.widget.Switch. The view under switch_on must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch switchOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddSubject;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeAssign;

  @NonNull
  public final TextView tvModeFree;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectDesc;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private ActivityCommunityShowSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWithSubjects, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull TextView openSubjectTip, @NonNull ConstraintLayout publishSettingsCl,
      @NonNull RelativeLayout rl, @NonNull TextView settingsShowHintTv,
      @NonNull TextView settingsTitleTv, @NonNull Switch switchOn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAddSubject, @NonNull TextView tvAssign,
      @NonNull TextView tvFree, @NonNull TextView tvMode, @NonNull TextView tvModeAssign,
      @NonNull TextView tvModeFree, @NonNull TextView tvSubject, @NonNull TextView tvSubjectDesc) {
    this.rootView = rootView;
    this.clWithSubjects = clWithSubjects;
    this.ivBack = ivBack;
    this.line = line;
    this.openSubjectTip = openSubjectTip;
    this.publishSettingsCl = publishSettingsCl;
    this.rl = rl;
    this.settingsShowHintTv = settingsShowHintTv;
    this.settingsTitleTv = settingsTitleTv;
    this.switchOn = switchOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddSubject = tvAddSubject;
    this.tvAssign = tvAssign;
    this.tvFree = tvFree;
    this.tvMode = tvMode;
    this.tvModeAssign = tvModeAssign;
    this.tvModeFree = tvModeFree;
    this.tvSubject = tvSubject;
    this.tvSubjectDesc = tvSubjectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityShowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot false keeps the returned view as the
    // layout root, so bind receives it rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_show_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityShowSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, and the first null result breaks out with it intact. For
    // example, with tv_free missing, thirteen lookups succeed, the fourteenth returns null, the
    // last five are never tried, and the exception names tv_free only.
    missingId: {
      id = R.id.cl_with_subjects;
      ConstraintLayout clWithSubjects = ViewBindings.findChildViewById(rootView, id);
      if (clWithSubjects == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.open_subject_tip;
      TextView openSubjectTip = ViewBindings.findChildViewById(rootView, id);
      if (openSubjectTip == null) {
        break missingId;
      }

      id = R.id.publish_settings_cl;
      ConstraintLayout publishSettingsCl = ViewBindings.findChildViewById(rootView, id);
      if (publishSettingsCl == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.settings_show_hint_tv;
      TextView settingsShowHintTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowHintTv == null) {
        break missingId;
      }

      id = R.id.settings_title_tv;
      TextView settingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTv == null) {
        break missingId;
      }

      id = R.id.switch_on;
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_subject;
      TextView tvAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubject == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_assign;
      TextView tvModeAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAssign == null) {
        break missingId;
      }

      id = R.id.tv_mode_free;
      TextView tvModeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFree == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_desc;
      TextView tvSubjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDesc == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The argument order must match the
      // constructor's parameters, since many of them share the TextView type and a swap would
      // still compile.
      return new ActivityCommunityShowSettingBinding((LinearLayout) rootView, clWithSubjects, ivBack,
          line, openSubjectTip, publishSettingsCl, rl, settingsShowHintTv, settingsTitleTv,
          switchOn, tv1, tv2, tvAddSubject, tvAssign, tvFree, tvMode, tvModeAssign, tvModeFree,
          tvSubject, tvSubjectDesc);
    }
    // Converts the failing numeric ID to its resource name for the message; the exception raised
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
