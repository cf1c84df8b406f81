/*
 * Binds the dialog_fragment_out_cash layout: fourteen views, two parallel groups for ali and
 * weChat (a ConstraintLayout, an ImageView and three TextViews each) plus a close ImageView, a
 * divider View, and title and content TextViews. The inflate overloads build the tree and pass it
 * to bind, which is the only place views are located. bind tries the fourteen ids in a fixed order
 * and throws with the resource name of the first one missing; otherwise it returns a binding whose
 * fields are all final.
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

public final class DialogFragmentOutCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWeChat;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvAliRight;

  @NonNull
  public final TextView tvAliStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatRight;

  @NonNull
  public final TextView tvWeChatStatus;

  /**
   * Takes the root plus the fourteen found views in the same order that bind looks them up, and
   * stores each one unchanged.
   */
  private DialogFragmentOutCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clWeChat, @NonNull ImageView ivAli,
      @NonNull ImageView ivClose, @NonNull ImageView ivWeChat, @NonNull View line,
      @NonNull TextView tvAli, @NonNull TextView tvAliRight, @NonNull TextView tvAliStatus,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvWeChat,
      @NonNull TextView tvWeChatRight, @NonNull TextView tvWeChatStatus) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clWeChat = clWeChat;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWeChat = ivWeChat;
    this.line = line;
    this.tvAli = tvAli;
    this.tvAliRight = tvAliRight;
    this.tvAliStatus = tvAliStatus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
    this.tvWeChatRight = tvWeChatRight;
    this.tvWeChatStatus = tvWeChatStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOutCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, which needs a non-null parent or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_out_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOutCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the failed lookup and skips the constructor; a binding is
    // returned only after all fourteen checks pass.
    missingId: {
      id = R.id.cl_ali;
      ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so cl_weChat only matches a layout id spelled with that
      // exact casing.
      id = R.id.cl_weChat;
      ConstraintLayout clWeChat = ViewBindings.findChildViewById(rootView, id);
      if (clWeChat == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_ali_right;
      TextView tvAliRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAliRight == null) {
        break missingId;
      }

      id = R.id.tv_ali_status;
      TextView tvAliStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAliStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tv_weChat_right;
      TextView tvWeChatRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatRight == null) {
        break missingId;
      }

      id = R.id.tv_weChat_status;
      TextView tvWeChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another view type.
      return new DialogFragmentOutCashBinding((ConstraintLayout) rootView, clAli, clWeChat, ivAli,
          ivClose, ivWeChat, line, tvAli, tvAliRight, tvAliStatus, tvContent, tvTitle, tvWeChat,
          tvWeChatRight, tvWeChatStatus);
    }
    // Because ids are checked in the written order, a layout lacking both iv_close and tv_title
    // reports iv_close; getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
