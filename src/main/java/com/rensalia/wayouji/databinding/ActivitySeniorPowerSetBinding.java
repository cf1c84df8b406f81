/*
 * Holds typed references to the root LinearLayout and seven child views of the
 * activity_senior_power_set layout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and only then calls the private constructor, and it can
 * also wrap a view inflated elsewhere. A missing id makes bind throw, so every public field of a
 * built instance is non-null.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class ActivitySeniorPowerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final TextView addRoleTv;

  @NonNull
  public final SwipeRecyclerView alreadyGroupRv;

  @NonNull
  public final SwipeRecyclerView alreadyMemberRv;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final LinearLayout pointLt;

  @NonNull
  public final TextView roleNum;

  private ActivitySeniorPowerSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMemberTv, @NonNull TextView addRoleTv,
      @NonNull SwipeRecyclerView alreadyGroupRv, @NonNull SwipeRecyclerView alreadyMemberRv,
      @NonNull TextView memberNum, @NonNull LinearLayout pointLt, @NonNull TextView roleNum) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.addRoleTv = addRoleTv;
    this.alreadyGroupRv = alreadyGroupRv;
    this.alreadyMemberRv = alreadyMemberRv;
    this.memberNum = memberNum;
    this.pointLt = pointLt;
    this.roleNum = roleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeniorPowerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorPowerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind needs,
    // while the parent still supplies matching layout params. With attachToParent true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_senior_power_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorPowerSetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addMemberTv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, if addMemberTv is found
      // but addRoleTv is not, id still holds R.id.addRoleTv on leaving the block, so the message
      // names that view and the later five are never searched.
      id = R.id.addRoleTv;
      TextView addRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (addRoleTv == null) {
        break missingId;
      }

      id = R.id.alreadyGroupRv;
      SwipeRecyclerView alreadyGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyGroupRv == null) {
        break missingId;
      }

      id = R.id.alreadyMemberRv;
      SwipeRecyclerView alreadyMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyMemberRv == null) {
        break missingId;
      }

      id = R.id.memberNum;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.pointLt;
      LinearLayout pointLt = ViewBindings.findChildViewById(rootView, id);
      if (pointLt == null) {
        break missingId;
      }

      id = R.id.roleNum;
      TextView roleNum = ViewBindings.findChildViewById(rootView, id);
      if (roleNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new ActivitySeniorPowerSetBinding((LinearLayout) rootView, addMemberTv, addRoleTv,
          alreadyGroupRv, alreadyMemberRv, memberNum, pointLt, roleNum);
    }
    // Reached only through a break, where the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
