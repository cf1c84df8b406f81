/*
 * Holds typed references to the views of the push-message settings layout: a LinearLayout root
 * with four switches, eight text views and an included toolbar. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up every child by ID in a fixed order and
 * stops at the first ID that is absent. bind can also be called directly on a view inflated
 * elsewhere. Callers then read the public final fields, and getRoot returns the LinearLayout to
 * place on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class LayoutPushMsgSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityHintTv;

  @NonNull
  public final TextView allHintTv;

  @NonNull
  public final TextView noticeHintTv;

  @NonNull
  public final TextView orderHintTv;

  @NonNull
  public final Switch switchActivity;

  @NonNull
  public final Switch switchAll;

  @NonNull
  public final Switch switchNotice;

  @NonNull
  public final Switch switchOrder;

  /**
   * A nested binding for the included toolbar. It is built by ToolbarBinding.bind from the view
   * found under R.id.toolbar, so callers reach the toolbar's children through it rather than
   * through a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private, so instances come only from bind, after each of the thirteen child views has been
   * found non-null.
   */
  private LayoutPushMsgSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityHintTv, @NonNull TextView allHintTv, @NonNull TextView noticeHintTv,
      @NonNull TextView orderHintTv, @NonNull Switch switchActivity, @NonNull Switch switchAll,
      @NonNull Switch switchNotice, @NonNull Switch switchOrder, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.activityHintTv = activityHintTv;
    this.allHintTv = allHintTv;
    this.noticeHintTv = noticeHintTv;
    this.orderHintTv = orderHintTv;
    this.switchActivity = switchActivity;
    this.switchAll = switchAll;
    this.switchNotice = switchNotice;
    this.switchOrder = switchOrder;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushMsgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushMsgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root instead of the
    // parent, which is what bind needs; the parent still supplies layout parameters. With
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_push_msg_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushMsgSettingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labeled block it still
    // holds the ID that was not found.
    int id;
    // Any break skips the constructor call and falls through to the exception below; the block
    // returns only when all thirteen lookups succeed.
    missingId: {
      id = R.id.activity_hint_tv;
      TextView activityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (activityHintTv == null) {
        break missingId;
      }

      id = R.id.all_hint_tv;
      TextView allHintTv = ViewBindings.findChildViewById(rootView, id);
      if (allHintTv == null) {
        break missingId;
      }

      id = R.id.notice_hint_tv;
      TextView noticeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeHintTv == null) {
        break missingId;
      }

      id = R.id.order_hint_tv;
      TextView orderHintTv = ViewBindings.findChildViewById(rootView, id);
      if (orderHintTv == null) {
        break missingId;
      }

      id = R.id.switch_activity;
      Switch switchActivity = ViewBindings.findChildViewById(rootView, id);
      if (switchActivity == null) {
        break missingId;
      }

      id = R.id.switch_all;
      Switch switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      Switch switchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_order;
      Switch switchOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found. Any exception from ToolbarBinding.bind
      // propagates from here, before tv_1 is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given the root of a different layout.
      return new LayoutPushMsgSettingsBinding((LinearLayout) rootView, activityHintTv, allHintTv,
          noticeHintTv, orderHintTv, switchActivity, switchAll, switchNotice, switchOrder,
          binding_toolbar, tv1, tv2, tv3, tv4);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // names the view the layout lacks, for example tv_3 when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
