/*
 * Binds the activity_hall_set layout, which has seventeen required views: a channel row with its
 * SwitchButton, many text fields and several LinearLayout containers. inflate creates the tree
 * from the layout and hands the root to bind. bind resolves every view in a fixed order and builds
 * the holder only when all seventeen exist. The fields are public and final, so a holder never
 * changes which views it points to.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ActivityHallSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while some ids are snake case. channelShowRl comes from
   * channel_show_rl, channelShowSb from channel_show_sb and marketNameTv from market_name_tv, so
   * search resources by the id form.
   */
  @NonNull
  public final RelativeLayout channelShowRl;

  @NonNull
  public final SwitchButton channelShowSb;

  @NonNull
  public final TextView column;

  @NonNull
  public final LinearLayout columnLt;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView divide;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView infoTypeTv;

  @NonNull
  public final TextView marketNameTv;

  @NonNull
  public final TextView memberProcess;

  @NonNull
  public final LinearLayout memberProcessLt;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout numRt;

  @NonNull
  public final TextView processPower;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView upPower;

  private ActivityHallSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelShowRl, @NonNull SwitchButton channelShowSb,
      @NonNull TextView column, @NonNull LinearLayout columnLt, @NonNull TextView confirm,
      @NonNull TextView del, @NonNull TextView divide, @NonNull LinearLayout infoLl,
      @NonNull TextView infoTypeTv, @NonNull TextView marketNameTv,
      @NonNull TextView memberProcess, @NonNull LinearLayout memberProcessLt, @NonNull TextView num,
      @NonNull LinearLayout numRt, @NonNull TextView processPower, @NonNull TextView type,
      @NonNull TextView upPower) {
    this.rootView = rootView;
    this.channelShowRl = channelShowRl;
    this.channelShowSb = channelShowSb;
    this.column = column;
    this.columnLt = columnLt;
    this.confirm = confirm;
    this.del = del;
    this.divide = divide;
    this.infoLl = infoLl;
    this.infoTypeTv = infoTypeTv;
    this.marketNameTv = marketNameTv;
    this.memberProcess = memberProcess;
    this.memberProcessLt = memberProcessLt;
    this.num = num;
    this.numRt = numRt;
    this.processPower = processPower;
    this.type = type;
    this.upPower = upPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root itself. The explicit addView
    // attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_hall_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks the view up. A null result breaks out of the block so the
    // code after it can report that id, and the lookup order decides which view is reported first.
    missingId: {
      id = R.id.channel_show_rl;
      RelativeLayout channelShowRl = ViewBindings.findChildViewById(rootView, id);
      if (channelShowRl == null) {
        break missingId;
      }

      id = R.id.channel_show_sb;
      // The assignment casts the result to SwitchButton. A different view type under
      // channel_show_sb would throw ClassCastException here rather than yield null.
      SwitchButton channelShowSb = ViewBindings.findChildViewById(rootView, id);
      if (channelShowSb == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.columnLt;
      LinearLayout columnLt = ViewBindings.findChildViewById(rootView, id);
      if (columnLt == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.divide;
      TextView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.infoTypeTv;
      TextView infoTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTypeTv == null) {
        break missingId;
      }

      // market_name_tv is the tenth lookup. If both it and upPower are missing, only
      // market_name_tv is named, because the block stops at the first null.
      id = R.id.market_name_tv;
      TextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.memberProcess;
      TextView memberProcess = ViewBindings.findChildViewById(rootView, id);
      if (memberProcess == null) {
        break missingId;
      }

      id = R.id.memberProcessLt;
      LinearLayout memberProcessLt = ViewBindings.findChildViewById(rootView, id);
      if (memberProcessLt == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numRt;
      LinearLayout numRt = ViewBindings.findChildViewById(rootView, id);
      if (numRt == null) {
        break missingId;
      }

      id = R.id.processPower;
      TextView processPower = ViewBindings.findChildViewById(rootView, id);
      if (processPower == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.upPower;
      TextView upPower = ViewBindings.findChildViewById(rootView, id);
      if (upPower == null) {
        break missingId;
      }

      // Reached only with all seventeen views found. The LinearLayout cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivityHallSetBinding((LinearLayout) rootView, channelShowRl, channelShowSb,
          column, columnLt, confirm, del, divide, infoLl, infoTypeTv, marketNameTv, memberProcess,
          memberProcessLt, num, numRt, processPower, type, upPower);
    }
    // Turns the int into a name such as package:id/num, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
