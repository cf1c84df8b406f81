/*
 * Binds the activity_community_show layout to typed fields under a ConstraintLayout root. These
 * are back and screen icons, a text view under iv_setting, a RoundedImageView, a floating action
 * button, two LinearLayout containers, a FrameLayout and two more text views. inflate builds the
 * tree and passes it to bind, which resolves the ten children in a fixed order and fails on the
 * first one missing. The holder's fields are final once the constructor sets them.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ActivityCommunityShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeSubjectTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, so the view under R.id.iv_setting must be a TextView or subclass; any
   * other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final FloatingActionButton publish;

  @NonNull
  public final ImageView screenIv;

  @NonNull
  public final LinearLayout tabSubjectLl;

  @NonNull
  public final TextView tvCommunityName;

  private ActivityCommunityShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeSubjectTv, @NonNull FrameLayout frameLayout,
      @NonNull RoundedImageView image, @NonNull ImageView ivBack, @NonNull TextView ivSetting,
      @NonNull LinearLayout llSubjects, @NonNull FloatingActionButton publish,
      @NonNull ImageView screenIv, @NonNull LinearLayout tabSubjectLl,
      @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.closeSubjectTv = closeSubjectTv;
    this.frameLayout = frameLayout;
    this.image = image;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llSubjects = llSubjects;
    this.publish = publish;
    this.screenIv = screenIv;
    this.tabSubjectLl = tabSubjectLl;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params but
    // returns the root itself; addView attaches it only when asked. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from close_subject_tv to tv_community_name, and every step
    // overwrites id first. For example, a missing publish view leaves id as R.id.publish after six
    // successful lookups, so the exception names publish and screen_iv onward are never checked.
    missingId: {
      id = R.id.close_subject_tv;
      TextView closeSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (closeSubjectTv == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view must be a RoundedImageView, not just any ImageView, or the typed assignment
      // throws ClassCastException.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_subjects;
      LinearLayout llSubjects = ViewBindings.findChildViewById(rootView, id);
      if (llSubjects == null) {
        break missingId;
      }

      id = R.id.publish;
      FloatingActionButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.screen_iv;
      ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
      if (screenIv == null) {
        break missingId;
      }

      id = R.id.tab_subject_ll;
      LinearLayout tabSubjectLl = ViewBindings.findChildViewById(rootView, id);
      if (tabSubjectLl == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      return new ActivityCommunityShowBinding((ConstraintLayout) rootView, closeSubjectTv,
          frameLayout, image, ivBack, ivSetting, llSubjects, publish, screenIv, tabSubjectLl,
          tvCommunityName);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message is
    // readable; the thrown type is NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
