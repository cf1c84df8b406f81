/*
 * Binds the fragment_member layout to its LinearLayout root, two TextViews and a
 * SwipeRecyclerView. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves addMemberTv, memberNum and sv by id in that order, then either returns a fully
 * populated binding or throws with the resource name of the first missing id.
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

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final SwipeRecyclerView sv;

  private FragmentMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addMemberTv,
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
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root is
    // created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null; the view
      // is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached only when all three lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMemberBinding((LinearLayout) rootView, addMemberTv, memberNum, sv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
