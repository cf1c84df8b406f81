/*
 * Binds the activity_create_group layout. Its LinearLayout root holds three RecyclerView lists,
 * three TextView labels, an AppCompatEditText, a SmartRefreshLayout, a LetterSidebar and two
 * included layouts. The two included layouts, line_view and toolbar, are found as plain views and
 * then wrapped by LineBinding.bind and ToolbarBinding.bind, so this class exposes their bindings
 * rather than raw views. bind checks all eleven ids in alphabetical field order and builds the
 * binding only when each one is present.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addGroupMemberRv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RecyclerView friendsRv;

  @NonNull
  public final RecyclerView friendsSearchRv;

  @NonNull
  public final TextView groupSubjectTv;

  /**
   * Holds the object returned by LineBinding.bind for the view under R.id.line_view, so callers go
   * through LineBinding's own members rather than a View.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final LetterSidebar sb;

  @NonNull
  public final AppCompatEditText searchFriendsEt;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Like lineView, a nested binding: ToolbarBinding.bind is applied to the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Takes the nested LineBinding and ToolbarBinding objects, not Views, in the positions of
   * lineView and toolbar.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addGroupMemberRv, @NonNull TextView finishTv,
      @NonNull RecyclerView friendsRv, @NonNull RecyclerView friendsSearchRv,
      @NonNull TextView groupSubjectTv, @NonNull LineBinding lineView, @NonNull LetterSidebar sb,
      @NonNull AppCompatEditText searchFriendsEt, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addGroupMemberRv = addGroupMemberRv;
    this.finishTv = finishTv;
    this.friendsRv = friendsRv;
    this.friendsSearchRv = friendsSearchRv;
    this.groupSubjectTv = groupSubjectTv;
    this.lineView = lineView;
    this.sb = sb;
    this.searchFriendsEt = searchFriendsEt;
    this.sm = sm;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, when requested, is a separate addView
    // call, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_group_member_rv;
      RecyclerView addGroupMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (addGroupMemberRv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.friends_rv;
      RecyclerView friendsRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsRv == null) {
        break missingId;
      }

      id = R.id.friends_search_rv;
      RecyclerView friendsSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsSearchRv == null) {
        break missingId;
      }

      id = R.id.group_subject_tv;
      TextView groupSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSubjectTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Fetched as a plain View first, so the null check can report line_view by name before the
      // view is handed to LineBinding.bind.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // Runs in the middle of the chain, before sb is looked up. If LineBinding.bind throws, the
      // remaining ids are never checked.
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.sb;
      LetterSidebar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.search_friends_et;
      AppCompatEditText searchFriendsEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsEt == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as line_view: the raw toolbar view is checked for null and then wrapped by
      // ToolbarBinding.bind before tv is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // binding_lineView and binding_toolbar take the places of the raw views, and the root is
      // cast to LinearLayout.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, addGroupMemberRv, finishTv,
          friendsRv, friendsSearchRv, groupSubjectTv, binding_lineView, sb, searchFriendsEt, sm,
          binding_toolbar, tv);
    }
    // Reached only through a break. For example, when sm is absent, id still equals R.id.sm and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
