/*
 * Wraps the activity_who_up layout in a binding with its root LinearLayout, two TextViews and one
 * SwipeRecyclerView. The inflate methods produce the tree and call bind. bind finds the three
 * children by id and returns a new instance, or throws naming the first id it could not find.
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

public final class ActivityWhoUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final SwipeRecyclerView sv;

  private ActivityWhoUpBinding(@NonNull LinearLayout rootView, @NonNull TextView addMemberTv,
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
  public static ActivityWhoUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params without adding the
    // view, so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_who_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoUpBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces a chain of nested ifs: any null lookup jumps to the throw after it
    // with id set to the failing id. For example, id holds the sv id when only sv is absent.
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

      return new ActivityWhoUpBinding((LinearLayout) rootView, addMemberTv, memberNum, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
