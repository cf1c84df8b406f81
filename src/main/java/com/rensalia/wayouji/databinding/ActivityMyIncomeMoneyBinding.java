/*
 * Binds the activity_my_income_money layout's ConstraintLayout root to its named views: an
 * ImageView, a LinearLayout, six TextViews and an included toolbar exposed through its own
 * ToolbarBinding. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves the ids in field order. The toolbar view is found and handed to ToolbarBinding.bind
 * before the remaining text views are looked up. An instance is built only when every lookup
 * succeeds; otherwise a NullPointerException names the first absent id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityMyIncomeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Holds a ToolbarBinding, not a plain view. bind builds it with ToolbarBinding.bind from the
   * view that carries the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCanOutCash;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPayoutMoney;

  @NonNull
  public final TextView tvReviewMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTwo;

  private ActivityMyIncomeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReview, @NonNull LinearLayout llTwo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCanOutCash, @NonNull TextView tvOne, @NonNull TextView tvPayoutMoney,
      @NonNull TextView tvReviewMoney, @NonNull TextView tvTotalMoney, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivReview = ivReview;
    this.llTwo = llTwo;
    this.toolbar = toolbar;
    this.tvCanOutCash = tvCanOutCash;
    this.tvOne = tvOne;
    this.tvPayoutMoney = tvPayoutMoney;
    this.tvReviewMoney = tvReviewMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind to cast, and the parent only shapes its layout
    // parameters. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_income_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Fetched as a plain View because it is wrapped just after the check rather than used
      // directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_can_out_cash is checked, so any exception thrown inside ToolbarBinding.bind
      // propagates as is and bypasses the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_can_out_cash;
      TextView tvCanOutCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCanOutCash == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_payout_money;
      TextView tvPayoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutMoney == null) {
        break missingId;
      }

      id = R.id.tv_review_money;
      TextView tvReviewMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrongly typed root fails with
      // ClassCastException only after all ids are found.
      return new ActivityMyIncomeMoneyBinding((ConstraintLayout) rootView, ivReview, llTwo,
          binding_toolbar, tvCanOutCash, tvOne, tvPayoutMoney, tvReviewMoney, tvTotalMoney, tvTwo);
    }
    // id holds whichever lookup failed. For example, if tv_one is missing, the message ends in
    // :id/tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
