/*
 * Wraps the activity_my_money_detail layout's ConstraintLayout root with references to a
 * FrameLayout, a LinearLayout, two TextViews and the included toolbar's ToolbarBinding. Both
 * inflate overloads funnel into bind, which resolves the ids in field order and wraps the toolbar
 * view with ToolbarBinding.bind once it is found. The binding is constructed only when all lookups
 * succeed; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityMyMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Built by ToolbarBinding.bind from the view with the toolbar id, not looked up as a typed
   * widget.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCome;

  @NonNull
  public final TextView tvOut;

  private ActivityMyMoneyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llTop,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCome, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvCome = tvCome;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, which bind then casts. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoneyDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // frame_layout and ll_top are checked before the toolbar, so a layout missing both ll_top and
    // tv_out reports ll_top.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before tv_come and tv_out are checked. An exception from it escapes directly, not
      // through the missing-id path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_come;
      TextView tvCome = ViewBindings.findChildViewById(rootView, id);
      if (tvCome == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      return new ActivityMyMoneyDetailBinding((ConstraintLayout) rootView, frameLayout, llTop,
          binding_toolbar, tvCome, tvOut);
    }
    // For a missing tv_come, the message ends in :id/tv_come.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
