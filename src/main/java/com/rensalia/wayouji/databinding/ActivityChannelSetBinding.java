/*
 * Binds the activity_channel_set layout to typed view references. The inflate overloads build the
 * view tree from that layout and may add it to a parent, then pass the root to bind. bind looks up
 * thirty-five child views by id, in a fixed order, and hands them with the root to the private
 * constructor. Every field is final and set once there, so a binding either holds every view or is
 * never created. If any id is absent, bind throws a NullPointerException that names the first
 * missing one.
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

public final class ActivityChannelSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts whatever view it
   * receives to LinearLayout, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channelShowRl;

  /**
   * One of two fields typed as the third-party SwitchButton; hostSb is the other. The layout must
   * hold that widget class, or a subclass, at this id for bind to succeed.
   */
  @NonNull
  public final SwitchButton channelShowSb;

  @NonNull
  public final TextView control;

  @NonNull
  public final RelativeLayout controlRt;

  /**
   * Declared as a TextView, while holdLt and lowLt are LinearLayouts. The field type, not the id
   * name, decides which class bind requires at each id.
   */
  @NonNull
  public final TextView deleteLt;

  @NonNull
  public final LinearLayout holdLt;

  @NonNull
  public final RelativeLayout hostRt;

  @NonNull
  public final SwitchButton hostSb;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RelativeLayout introduceRt;

  @NonNull
  public final TextView introduceT;

  @NonNull
  public final TextView limit;

  @NonNull
  public final RelativeLayout limitRt;

  @NonNull
  public final TextView link;

  @NonNull
  public final RelativeLayout linkRt;

  @NonNull
  public final TextView linkT;

  @NonNull
  public final TextView look;

  @NonNull
  public final RelativeLayout lookRt;

  @NonNull
  public final TextView low;

  @NonNull
  public final LinearLayout lowLt;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRt;

  @NonNull
  public final TextView nickT;

  @NonNull
  public final TextView order;

  @NonNull
  public final RelativeLayout orderRt;

  @NonNull
  public final RelativeLayout pointRt;

  @NonNull
  public final RelativeLayout seniorRt;

  @NonNull
  public final RelativeLayout speakRl;

  @NonNull
  public final TextView speakTag;

  @NonNull
  public final TextView speakTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRv;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout typeRt;

  @NonNull
  public final TextView typeT;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and checks none of them. Many neighbouring parameters share a type, so a
   * reordering here that is not mirrored in bind's argument list would still compile but wire the
   * wrong views.
   */
  private ActivityChannelSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout channelShowRl, @NonNull SwitchButton channelShowSb,
      @NonNull TextView control, @NonNull RelativeLayout controlRt, @NonNull TextView deleteLt,
      @NonNull LinearLayout holdLt, @NonNull RelativeLayout hostRt, @NonNull SwitchButton hostSb,
      @NonNull TextView introduce, @NonNull RelativeLayout introduceRt,
      @NonNull TextView introduceT, @NonNull TextView limit, @NonNull RelativeLayout limitRt,
      @NonNull TextView link, @NonNull RelativeLayout linkRt, @NonNull TextView linkT,
      @NonNull TextView look, @NonNull RelativeLayout lookRt, @NonNull TextView low,
      @NonNull LinearLayout lowLt, @NonNull TextView nick, @NonNull RelativeLayout nickRt,
      @NonNull TextView nickT, @NonNull TextView order, @NonNull RelativeLayout orderRt,
      @NonNull RelativeLayout pointRt, @NonNull RelativeLayout seniorRt,
      @NonNull RelativeLayout speakRl, @NonNull TextView speakTag, @NonNull TextView speakTv,
      @NonNull TextView time, @NonNull RelativeLayout timeRv, @NonNull TextView type,
      @NonNull RelativeLayout typeRt, @NonNull TextView typeT) {
    this.rootView = rootView;
    this.channelShowRl = channelShowRl;
    this.channelShowSb = channelShowSb;
    this.control = control;
    this.controlRt = controlRt;
    this.deleteLt = deleteLt;
    this.holdLt = holdLt;
    this.hostRt = hostRt;
    this.hostSb = hostSb;
    this.introduce = introduce;
    this.introduceRt = introduceRt;
    this.introduceT = introduceT;
    this.limit = limit;
    this.limitRt = limitRt;
    this.link = link;
    this.linkRt = linkRt;
    this.linkT = linkT;
    this.look = look;
    this.lookRt = lookRt;
    this.low = low;
    this.lowLt = lowLt;
    this.nick = nick;
    this.nickRt = nickRt;
    this.nickT = nickT;
    this.order = order;
    this.orderRt = orderRt;
    this.pointRt = pointRt;
    this.seniorRt = seniorRt;
    this.speakRl = speakRl;
    this.speakTag = speakTag;
    this.speakTv = speakTv;
    this.time = time;
    this.timeRv = timeRv;
    this.type = type;
    this.typeRt = typeRt;
    this.typeT = typeT;
  }

  /**
   * Returns the same LinearLayout on every call; it is the view to install wherever this layout is
   * shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no LayoutParams from a parent,
   * so layout attributes on its top element take effect only once a container adds it.
   */
  @NonNull
  public static ActivityChannelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityChannelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build the root's LayoutParams from
    // the parent's type. The add is left to the next step, so the root is added at most once and
    // only after inflation completes.
    View root = inflater.inflate(R.layout.activity_channel_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains every id below. For example, if
   * channel_show_rl and channel_show_sb are found but control is absent, id still holds
   * R.id.control at the break, and that is the name the exception reports.
   */
  @NonNull
  public static ActivityChannelSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, falling through to
    // the exception. On success the method returns from inside the block, so the code after it
    // runs only on a miss.
    missingId: {
      id = R.id.channel_show_rl;
      // findChildViewById searches the views under rootView and returns a generic result. That
      // result is cast to the local variable's type, so a view of the wrong class at this id
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout channelShowRl = ViewBindings.findChildViewById(rootView, id);
      if (channelShowRl == null) {
        break missingId;
      }

      id = R.id.channel_show_sb;
      SwitchButton channelShowSb = ViewBindings.findChildViewById(rootView, id);
      if (channelShowSb == null) {
        break missingId;
      }

      id = R.id.control;
      TextView control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.controlRt;
      RelativeLayout controlRt = ViewBindings.findChildViewById(rootView, id);
      if (controlRt == null) {
        break missingId;
      }

      id = R.id.deleteLt;
      TextView deleteLt = ViewBindings.findChildViewById(rootView, id);
      if (deleteLt == null) {
        break missingId;
      }

      id = R.id.holdLt;
      LinearLayout holdLt = ViewBindings.findChildViewById(rootView, id);
      if (holdLt == null) {
        break missingId;
      }

      id = R.id.hostRt;
      RelativeLayout hostRt = ViewBindings.findChildViewById(rootView, id);
      if (hostRt == null) {
        break missingId;
      }

      id = R.id.hostSb;
      SwitchButton hostSb = ViewBindings.findChildViewById(rootView, id);
      if (hostSb == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceRt;
      RelativeLayout introduceRt = ViewBindings.findChildViewById(rootView, id);
      if (introduceRt == null) {
        break missingId;
      }

      id = R.id.introduceT;
      TextView introduceT = ViewBindings.findChildViewById(rootView, id);
      if (introduceT == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limitRt;
      RelativeLayout limitRt = ViewBindings.findChildViewById(rootView, id);
      if (limitRt == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkRt;
      RelativeLayout linkRt = ViewBindings.findChildViewById(rootView, id);
      if (linkRt == null) {
        break missingId;
      }

      id = R.id.linkT;
      TextView linkT = ViewBindings.findChildViewById(rootView, id);
      if (linkT == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.lookRt;
      RelativeLayout lookRt = ViewBindings.findChildViewById(rootView, id);
      if (lookRt == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.lowLt;
      LinearLayout lowLt = ViewBindings.findChildViewById(rootView, id);
      if (lowLt == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickRt;
      RelativeLayout nickRt = ViewBindings.findChildViewById(rootView, id);
      if (nickRt == null) {
        break missingId;
      }

      id = R.id.nickT;
      TextView nickT = ViewBindings.findChildViewById(rootView, id);
      if (nickT == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.orderRt;
      RelativeLayout orderRt = ViewBindings.findChildViewById(rootView, id);
      if (orderRt == null) {
        break missingId;
      }

      id = R.id.pointRt;
      RelativeLayout pointRt = ViewBindings.findChildViewById(rootView, id);
      if (pointRt == null) {
        break missingId;
      }

      id = R.id.seniorRt;
      RelativeLayout seniorRt = ViewBindings.findChildViewById(rootView, id);
      if (seniorRt == null) {
        break missingId;
      }

      id = R.id.speakRl;
      RelativeLayout speakRl = ViewBindings.findChildViewById(rootView, id);
      if (speakRl == null) {
        break missingId;
      }

      id = R.id.speakTag;
      TextView speakTag = ViewBindings.findChildViewById(rootView, id);
      if (speakTag == null) {
        break missingId;
      }

      id = R.id.speakTv;
      TextView speakTv = ViewBindings.findChildViewById(rootView, id);
      if (speakTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RelativeLayout timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeRt;
      RelativeLayout typeRt = ViewBindings.findChildViewById(rootView, id);
      if (typeRt == null) {
        break missingId;
      }

      // Looked up last, so typeT is reported as missing only when all thirty-four earlier ids
      // resolved.
      id = R.id.typeT;
      TextView typeT = ViewBindings.findChildViewById(rootView, id);
      if (typeT == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView happens
      // only after every lookup has succeeded.
      return new ActivityChannelSetBinding((LinearLayout) rootView, channelShowRl, channelShowSb,
          control, controlRt, deleteLt, holdLt, hostRt, hostSb, introduce, introduceRt, introduceT,
          limit, limitRt, link, linkRt, linkT, look, lookRt, low, lowLt, nick, nickRt, nickT, order,
          orderRt, pointRt, seniorRt, speakRl, speakTag, speakTv, time, timeRv, type, typeRt, typeT);
    }
    // getResourceName turns the int id into its full package:type/entry name, which reads better
    // than the raw number. It throws Resources.NotFoundException if the id maps to no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
