/*
 * Gives typed access to the activity_who_look layout: four TextViews, two SwipeRecyclerViews, a
 * LinearLayout, and a RadioGroup with two RadioButtons, all under a root LinearLayout. Either
 * inflate method builds the tree and forwards it to bind, and bind can also wrap a tree the caller
 * already has. bind resolves all ten children by id one after another and constructs the binding
 * only when none is null. Callers can therefore use every public field without null checks.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class ActivityWhoLookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that bind received, cast
   * to LinearLayout.
   */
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

  @NonNull
  public final RadioGroup rp;

  @NonNull
  public final RadioButton rpAll;

  @NonNull
  public final RadioButton rpPoint;

  private ActivityWhoLookBinding(@NonNull LinearLayout rootView, @NonNull TextView addMemberTv,
      @NonNull TextView addRoleTv, @NonNull SwipeRecyclerView alreadyGroupRv,
      @NonNull SwipeRecyclerView alreadyMemberRv, @NonNull TextView memberNum,
      @NonNull LinearLayout pointLt, @NonNull TextView roleNum, @NonNull RadioGroup rp,
      @NonNull RadioButton rpAll, @NonNull RadioButton rpPoint) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.addRoleTv = addRoleTv;
    this.alreadyGroupRv = alreadyGroupRv;
    this.alreadyMemberRv = alreadyMemberRv;
    this.memberNum = memberNum;
    this.pointLt = pointLt;
    this.roleNum = roleNum;
    this.rp = rp;
    this.rpAll = rpAll;
    this.rpPoint = rpPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_who_look, parent, false);
    // Adding by hand, instead of letting the inflater attach, keeps the inflated root as the value
    // passed to bind rather than the parent. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoLookBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters and stop at the first null. If
    // addMemberTv and addRoleTv are found but alreadyGroupRv is not, the break leaves id equal to
    // the alreadyGroupRv id, and the remaining seven views are never searched.
    missingId: {
      id = R.id.addMemberTv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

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

      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      id = R.id.rpAll;
      RadioButton rpAll = ViewBindings.findChildViewById(rootView, id);
      if (rpAll == null) {
        break missingId;
      }

      id = R.id.rpPoint;
      RadioButton rpPoint = ViewBindings.findChildViewById(rootView, id);
      if (rpPoint == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast to succeed; all ten children
      // were confirmed non-null above.
      return new ActivityWhoLookBinding((LinearLayout) rootView, addMemberTv, addRoleTv,
          alreadyGroupRv, alreadyMemberRv, memberNum, pointLt, roleNum, rp, rpAll, rpPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
