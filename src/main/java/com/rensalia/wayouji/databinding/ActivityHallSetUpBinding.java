/*
 * Typed view holder for the activity_hall_set_up layout. bind looks up the addMemberTv and
 * memberNum texts and the sv list under the root and stores them with it; both inflate overloads
 * end in bind.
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

public final class ActivityHallSetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final TextView memberNum;

  /**
   * Typed as the library's SwipeRecyclerView, so callers can use its API without casting.
   */
  @NonNull
  public final SwipeRecyclerView sv;

  private ActivityHallSetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView addMemberTv,
      @NonNull TextView memberNum, @NonNull SwipeRecyclerView sv) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.memberNum = memberNum;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added
    // afterwards, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_hall_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallSetUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addMemberTv, memberNum, sv. A missing memberNum, for instance, breaks out before
    // sv is searched and leaves id on R.id.memberNum for the message.
    missingId: {
      id = R.id.addMemberTv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.memberNum;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.sv;
      SwipeRecyclerView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new ActivityHallSetUpBinding((LinearLayout) rootView, addMemberTv, memberNum, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
