/*
 * Holds direct, typed references to the views of the activity_grouop_setttings layout, so a screen
 * can reach them without repeated ID lookups. Callers either call inflate, which passes the new
 * root to bind, or call bind on a root they already have. bind finds each required child by ID and
 * either returns an instance with every field filled or throws, naming the first ID it could not
 * find. The toolbar child is wrapped in its own ToolbarBinding instead of being kept as a plain
 * view, and no field of an instance changes after construction.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.rensalia.wayouji.R;

public final class ActivityGrouopSetttingsBinding implements ViewBinding {
  /**
   * The layout root handed to bind, exposed through getRoot; it must be a LinearLayout or the cast
   * in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMemberIv;

  @NonNull
  public final TextView applyJoinTv;

  @NonNull
  public final ImageView arrowsGroupNoticeIv;

  @NonNull
  public final ImageView arrowsGroupRemarksIv;

  @NonNull
  public final ImageView arrowsGroupSubjectIv;

  @NonNull
  public final ImageView arrowsGroupTitleIv;

  @NonNull
  public final ImageView arrowsMyselfNameIv;

  /**
   * One of four SwitchButton fields, along with messageFreeCkb, privateModeCkb and toTopCkb; bind
   * assigns each lookup to that type, so the layout elements behind them must be SwitchButton or a
   * subclass.
   */
  @NonNull
  public final SwitchButton auditModeCkb;

  @NonNull
  public final TextView chatRecordTv;

  @NonNull
  public final TextView dissolveGroupChatTv;

  /**
   * bind only finds this RecyclerView and attaches no adapter to it, so the caller must supply one
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView groupMemberRv;

  @NonNull
  public final RelativeLayout groupMyselfNameSelectRl;

  @NonNull
  public final TextView groupMyselfNameSelectTv;

  @NonNull
  public final TextView groupMyselfNameTv;

  @NonNull
  public final RelativeLayout groupNoticeSelectRl;

  @NonNull
  public final TextView groupNoticeTv;

  @NonNull
  public final RelativeLayout groupRemarksSelectRl;

  @NonNull
  public final TextView groupRemarksSelectTv;

  @NonNull
  public final TextView groupRemarksTv;

  @NonNull
  public final RelativeLayout groupSubjectSelectRl;

  @NonNull
  public final TextView groupSubjectTv;

  @NonNull
  public final RelativeLayout groupTitleSelectRl;

  @NonNull
  public final TextView groupTitleSelectTv;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final LinearLayout memberManagerLl;

  @NonNull
  public final SwitchButton messageFreeCkb;

  @NonNull
  public final TextView moreMemberTv;

  @NonNull
  public final SwitchButton privateModeCkb;

  /**
   * Like addMemberIv, this is typed as TextView; bind assigns the lookup to that type, so the
   * layout element must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView reduceMemberIv;

  @NonNull
  public final SwitchButton toTopCkb;

  /**
   * A nested binding for the included toolbar rather than a View; reach the toolbar's own views
   * through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView upCommunityTv;

  /**
   * Only stores the references; it makes no checks of its own and relies on bind having rejected
   * every null lookup first.
   */
  private ActivityGrouopSetttingsBinding(@NonNull LinearLayout rootView, @NonNull TextView addMemberIv,
      @NonNull TextView applyJoinTv, @NonNull ImageView arrowsGroupNoticeIv,
      @NonNull ImageView arrowsGroupRemarksIv, @NonNull ImageView arrowsGroupSubjectIv,
      @NonNull ImageView arrowsGroupTitleIv, @NonNull ImageView arrowsMyselfNameIv,
      @NonNull SwitchButton auditModeCkb, @NonNull TextView chatRecordTv,
      @NonNull TextView dissolveGroupChatTv, @NonNull RecyclerView groupMemberRv,
      @NonNull RelativeLayout groupMyselfNameSelectRl, @NonNull TextView groupMyselfNameSelectTv,
      @NonNull TextView groupMyselfNameTv, @NonNull RelativeLayout groupNoticeSelectRl,
      @NonNull TextView groupNoticeTv, @NonNull RelativeLayout groupRemarksSelectRl,
      @NonNull TextView groupRemarksSelectTv, @NonNull TextView groupRemarksTv,
      @NonNull RelativeLayout groupSubjectSelectRl, @NonNull TextView groupSubjectTv,
      @NonNull RelativeLayout groupTitleSelectRl, @NonNull TextView groupTitleSelectTv,
      @NonNull TextView groupTitleTv, @NonNull LinearLayout memberManagerLl,
      @NonNull SwitchButton messageFreeCkb, @NonNull TextView moreMemberTv,
      @NonNull SwitchButton privateModeCkb, @NonNull TextView reduceMemberIv,
      @NonNull SwitchButton toTopCkb, @NonNull ToolbarBinding toolbar,
      @NonNull TextView upCommunityTv) {
    this.rootView = rootView;
    this.addMemberIv = addMemberIv;
    this.applyJoinTv = applyJoinTv;
    this.arrowsGroupNoticeIv = arrowsGroupNoticeIv;
    this.arrowsGroupRemarksIv = arrowsGroupRemarksIv;
    this.arrowsGroupSubjectIv = arrowsGroupSubjectIv;
    this.arrowsGroupTitleIv = arrowsGroupTitleIv;
    this.arrowsMyselfNameIv = arrowsMyselfNameIv;
    this.auditModeCkb = auditModeCkb;
    this.chatRecordTv = chatRecordTv;
    this.dissolveGroupChatTv = dissolveGroupChatTv;
    this.groupMemberRv = groupMemberRv;
    this.groupMyselfNameSelectRl = groupMyselfNameSelectRl;
    this.groupMyselfNameSelectTv = groupMyselfNameSelectTv;
    this.groupMyselfNameTv = groupMyselfNameTv;
    this.groupNoticeSelectRl = groupNoticeSelectRl;
    this.groupNoticeTv = groupNoticeTv;
    this.groupRemarksSelectRl = groupRemarksSelectRl;
    this.groupRemarksSelectTv = groupRemarksSelectTv;
    this.groupRemarksTv = groupRemarksTv;
    this.groupSubjectSelectRl = groupSubjectSelectRl;
    this.groupSubjectTv = groupSubjectTv;
    this.groupTitleSelectRl = groupTitleSelectRl;
    this.groupTitleSelectTv = groupTitleSelectTv;
    this.groupTitleTv = groupTitleTv;
    this.memberManagerLl = memberManagerLl;
    this.messageFreeCkb = messageFreeCkb;
    this.moreMemberTv = moreMemberTv;
    this.privateModeCkb = privateModeCkb;
    this.reduceMemberIv = reduceMemberIv;
    this.toTopCkb = toTopCkb;
    this.toolbar = toolbar;
    this.upCommunityTv = upCommunityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrouopSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrouopSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the new root, and bind needs the root. Passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_grouop_setttings, parent, false);
    // Attaching is done by hand instead, so callers must pass a non-null parent whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even after it has been attached, so a missing child still throws while
    // the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGrouopSetttingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed, which the code after the block turns into the message.
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported; for example, with both apply_join_tv and to_top_ckb absent, the
      // message names apply_join_tv.
      id = R.id.add_member_iv;
      // findChildViewById returns null when no view under rootView carries the ID; otherwise the
      // result is cast to the declared local type.
      TextView addMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberIv == null) {
        break missingId;
      }

      id = R.id.apply_join_tv;
      TextView applyJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJoinTv == null) {
        break missingId;
      }

      id = R.id.arrows_group_notice_iv;
      ImageView arrowsGroupNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowsGroupNoticeIv == null) {
        break missingId;
      }

      id = R.id.arrows_group_remarks_iv;
      ImageView arrowsGroupRemarksIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowsGroupRemarksIv == null) {
        break missingId;
      }

      id = R.id.arrows_group_subject_iv;
      ImageView arrowsGroupSubjectIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowsGroupSubjectIv == null) {
        break missingId;
      }

      id = R.id.arrows_group_title_iv;
      ImageView arrowsGroupTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowsGroupTitleIv == null) {
        break missingId;
      }

      id = R.id.arrows_myself_name_iv;
      ImageView arrowsMyselfNameIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowsMyselfNameIv == null) {
        break missingId;
      }

      id = R.id.audit_mode_ckb;
      SwitchButton auditModeCkb = ViewBindings.findChildViewById(rootView, id);
      if (auditModeCkb == null) {
        break missingId;
      }

      id = R.id.chat_record_tv;
      TextView chatRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordTv == null) {
        break missingId;
      }

      id = R.id.dissolve_group_chat_tv;
      TextView dissolveGroupChatTv = ViewBindings.findChildViewById(rootView, id);
      if (dissolveGroupChatTv == null) {
        break missingId;
      }

      id = R.id.group_member_rv;
      RecyclerView groupMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRv == null) {
        break missingId;
      }

      id = R.id.group_myself_name_select_rl;
      RelativeLayout groupMyselfNameSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (groupMyselfNameSelectRl == null) {
        break missingId;
      }

      id = R.id.group_myself_name_select_tv;
      TextView groupMyselfNameSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMyselfNameSelectTv == null) {
        break missingId;
      }

      id = R.id.group_myself_name_tv;
      TextView groupMyselfNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMyselfNameTv == null) {
        break missingId;
      }

      id = R.id.group_notice_select_rl;
      RelativeLayout groupNoticeSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeSelectRl == null) {
        break missingId;
      }

      id = R.id.group_notice_tv;
      TextView groupNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeTv == null) {
        break missingId;
      }

      id = R.id.group_remarks_select_rl;
      RelativeLayout groupRemarksSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarksSelectRl == null) {
        break missingId;
      }

      // This ID name, group_remarks_select__tv, has two underscores, while the field is
      // groupRemarksSelectTv; a rename in the layout must be matched in this lookup.
      id = R.id.group_remarks_select__tv;
      TextView groupRemarksSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarksSelectTv == null) {
        break missingId;
      }

      id = R.id.group_remarks_tv;
      TextView groupRemarksTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRemarksTv == null) {
        break missingId;
      }

      id = R.id.group_subject_select_rl;
      RelativeLayout groupSubjectSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (groupSubjectSelectRl == null) {
        break missingId;
      }

      id = R.id.group_subject_tv;
      TextView groupSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSubjectTv == null) {
        break missingId;
      }

      id = R.id.group_title_select_rl;
      RelativeLayout groupTitleSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleSelectRl == null) {
        break missingId;
      }

      id = R.id.group_title_select_tv;
      TextView groupTitleSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleSelectTv == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      id = R.id.member_manager_ll;
      LinearLayout memberManagerLl = ViewBindings.findChildViewById(rootView, id);
      if (memberManagerLl == null) {
        break missingId;
      }

      id = R.id.message_free_ckb;
      SwitchButton messageFreeCkb = ViewBindings.findChildViewById(rootView, id);
      if (messageFreeCkb == null) {
        break missingId;
      }

      id = R.id.more_member_tv;
      TextView moreMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (moreMemberTv == null) {
        break missingId;
      }

      id = R.id.private_mode_ckb;
      SwitchButton privateModeCkb = ViewBindings.findChildViewById(rootView, id);
      if (privateModeCkb == null) {
        break missingId;
      }

      id = R.id.reduce_member_iv;
      TextView reduceMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (reduceMemberIv == null) {
        break missingId;
      }

      id = R.id.to_top_ckb;
      SwitchButton toTopCkb = ViewBindings.findChildViewById(rootView, id);
      if (toTopCkb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is only passed on to ToolbarBinding.bind
      // rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens before up_community_tv is checked, so if up_community_tv is missing
      // the method still throws after the toolbar binding was built, and that binding is
      // discarded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.up_community_tv;
      TextView upCommunityTv = ViewBindings.findChildViewById(rootView, id);
      if (upCommunityTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityGrouopSetttingsBinding((LinearLayout) rootView, addMemberIv, applyJoinTv,
          arrowsGroupNoticeIv, arrowsGroupRemarksIv, arrowsGroupSubjectIv, arrowsGroupTitleIv,
          arrowsMyselfNameIv, auditModeCkb, chatRecordTv, dissolveGroupChatTv, groupMemberRv,
          groupMyselfNameSelectRl, groupMyselfNameSelectTv, groupMyselfNameTv, groupNoticeSelectRl,
          groupNoticeTv, groupRemarksSelectRl, groupRemarksSelectTv, groupRemarksTv,
          groupSubjectSelectRl, groupSubjectTv, groupTitleSelectRl, groupTitleSelectTv,
          groupTitleTv, memberManagerLl, messageFreeCkb, moreMemberTv, privateModeCkb,
          reduceMemberIv, toTopCkb, binding_toolbar, upCommunityTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/to_top_ckb.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause, and the
    // failure also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
