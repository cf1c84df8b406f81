/*
 * Binds the activity_community_open_setting layout, whose LinearLayout root holds two switches, a
 * ConstraintLayout group, a divider view, three text views and an included toolbar. inflate
 * creates the tree and delegates to bind, which checks the children in declaration order and stops
 * at the first missing one. The toolbar is not stored as a raw view. Its root is bound into a
 * nested ToolbarBinding, so the toolbar's own children are reached through that field.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCommunityOpenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final View line;

  @NonNull
  public final Switch switchOn;

  @NonNull
  public final Switch switchReviewOn;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ActivityCommunityOpenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReview, @NonNull View line, @NonNull Switch switchOn,
      @NonNull Switch switchReviewOn, @NonNull ToolbarBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.clReview = clReview;
    this.line = line;
    this.switchOn = switchOn;
    this.switchReviewOn = switchReviewOn;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_open_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityOpenSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that ID. The lookups after it are never tried,
    // so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.cl_review;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_on;
      Switch switchOn = ViewBindings.findChildViewById(rootView, id);
      if (switchOn == null) {
        break missingId;
      }

      id = R.id.switch_review_on;
      Switch switchReviewOn = ViewBindings.findChildViewById(rootView, id);
      if (switchReviewOn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. Anything ToolbarBinding.bind throws propagates
      // straight out, bypassing the missingId message below, and the lookups for tv_1, tv_3 and
      // tv_4 are not reached.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another root type gives ClassCastException.
      return new ActivityCommunityOpenSettingBinding((LinearLayout) rootView, clReview, line,
          switchOn, switchReviewOn, binding_toolbar, tv1, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
