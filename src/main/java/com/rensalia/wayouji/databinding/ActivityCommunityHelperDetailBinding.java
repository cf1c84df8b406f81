/*
 * Binds the community helper detail layout, which has three ConstraintLayout sections, four
 * ImageViews and six TextViews under a ConstraintLayout root. Both inflate overloads pass the
 * freshly inflated root to bind. bind finds each of the thirteen children by id, in the order the
 * fields are declared. It builds the binding only if all are found, and otherwise throws a
 * NullPointerException with the resource name of the first missing id. The constructor just stores
 * what bind found, so bind is the only place lookups and failures happen.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityCommunityHelperDetailBinding implements ViewBinding {
  /**
   * Same class as the three section fields below, but this is the layout root, reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clManagerMoney;

  @NonNull
  public final ConstraintLayout clShowMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityParent;

  @NonNull
  public final TextView tvCreateMoney;

  @NonNull
  public final TextView tvManagerMoney;

  @NonNull
  public final TextView tvShowMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are positional and several share a type (three ConstraintLayouts, four ImageViews,
   * six TextViews), so swapping two of the same type in the call from bind would still compile but
   * attach fields to the wrong views.
   */
  private ActivityCommunityHelperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreate, @NonNull ConstraintLayout clManagerMoney,
      @NonNull ConstraintLayout clShowMoney, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivRight2, @NonNull ImageView ivRight3, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCommunityParent, @NonNull TextView tvCreateMoney,
      @NonNull TextView tvManagerMoney, @NonNull TextView tvShowMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCreate = clCreate;
    this.clManagerMoney = clManagerMoney;
    this.clShowMoney = clShowMoney;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityParent = tvCommunityParent;
    this.tvCreateMoney = tvCreateMoney;
    this.tvManagerMoney = tvManagerMoney;
    this.tvShowMoney = tvShowMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityHelperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHelperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a non-null
    // parent still lends layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_community_helper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first miss, so only one missing id is reported even
   * when several views are absent.
   */
  @NonNull
  public static ActivityCommunityHelperDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_create;
      ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
      if (clCreate == null) {
        break missingId;
      }

      id = R.id.cl_manager_money;
      ConstraintLayout clManagerMoney = ViewBindings.findChildViewById(rootView, id);
      if (clManagerMoney == null) {
        break missingId;
      }

      // The id mixes underscore and camel case (cl_showMoney) while the other ids are all
      // underscore; the field is still named clShowMoney.
      id = R.id.cl_showMoney;
      ConstraintLayout clShowMoney = ViewBindings.findChildViewById(rootView, id);
      if (clShowMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_parent;
      TextView tvCommunityParent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityParent == null) {
        break missingId;
      }

      id = R.id.tv_create_money;
      TextView tvCreateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMoney == null) {
        break missingId;
      }

      id = R.id.tv_manager_money;
      TextView tvManagerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerMoney == null) {
        break missingId;
      }

      id = R.id.tv_show_money;
      TextView tvShowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly; the cast needs
      // the layout root to be a ConstraintLayout or it throws ClassCastException.
      return new ActivityCommunityHelperDetailBinding((ConstraintLayout) rootView, clCreate,
          clManagerMoney, clShowMoney, ivBack, ivRight, ivRight2, ivRight3, tvCommunityName,
          tvCommunityParent, tvCreateMoney, tvManagerMoney, tvShowMoney, tvTime);
    }
    // For example, if every view through iv_right2 is found but iv_right3 is not, id equals
    // R.id.iv_right3 and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
