/*
 * Binds the activity_conversation_detail layout to six typed children of a LinearLayout root: a
 * TextView, a LinearLayout, a RelativeLayout and three SwitchButton widgets. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves the six ids one after another
 * and reaches the constructor only when all are found. Callers then use the public final fields
 * directly, and none of them can be null or be reassigned after construction.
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

public final class ActivityConversationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backpackTv;

  @NonNull
  public final LinearLayout llDeleteFriend;

  @NonNull
  public final RelativeLayout merchantRt;

  @NonNull
  public final SwitchButton silentSwitchButton;

  @NonNull
  public final SwitchButton smJoinTheBlacklist;

  @NonNull
  public final SwitchButton stickTopSwitchButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityConversationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backpackTv, @NonNull LinearLayout llDeleteFriend,
      @NonNull RelativeLayout merchantRt, @NonNull SwitchButton silentSwitchButton,
      @NonNull SwitchButton smJoinTheBlacklist, @NonNull SwitchButton stickTopSwitchButton) {
    this.rootView = rootView;
    this.backpackTv = backpackTv;
    this.llDeleteFriend = llDeleteFriend;
    this.merchantRt = merchantRt;
    this.silentSwitchButton = silentSwitchButton;
    this.smJoinTheBlacklist = smJoinTheBlacklist;
    this.stickTopSwitchButton = stickTopSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. Without a parent, the root element's own layout_*
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in field order: if both ll_delete_friend and merchantRt are absent,
    // the message names ll_delete_friend.
    missingId: {
      id = R.id.backpackTv;
      TextView backpackTv = ViewBindings.findChildViewById(rootView, id);
      if (backpackTv == null) {
        break missingId;
      }

      id = R.id.ll_delete_friend;
      LinearLayout llDeleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteFriend == null) {
        break missingId;
      }

      id = R.id.merchantRt;
      RelativeLayout merchantRt = ViewBindings.findChildViewById(rootView, id);
      if (merchantRt == null) {
        break missingId;
      }

      id = R.id.silentSwitchButton;
      SwitchButton silentSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (silentSwitchButton == null) {
        break missingId;
      }

      id = R.id.sm_join_the_blacklist;
      SwitchButton smJoinTheBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (smJoinTheBlacklist == null) {
        break missingId;
      }

      id = R.id.stickTopSwitchButton;
      SwitchButton stickTopSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (stickTopSwitchButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityConversationDetailBinding((LinearLayout) rootView, backpackTv,
          llDeleteFriend, merchantRt, silentSwitchButton, smJoinTheBlacklist, stickTopSwitchButton);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
