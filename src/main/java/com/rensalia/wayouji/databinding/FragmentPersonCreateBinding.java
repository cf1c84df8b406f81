/*
 * Binds the fragment_person_create layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. bind resolves both by ID, the list first, and builds the holder. inflate
 * only creates the tree and then calls bind. Fields are final, so a holder always points at the
 * views found when bind ran.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentPersonCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named personCreateRv here, where the other person list layouts expose rv or goodsRv. Code that
   * switches between these bindings must use the matching field.
   */
  @NonNull
  public final RecyclerView personCreateRv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentPersonCreateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView personCreateRv, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.personCreateRv = personCreateRv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.person_create_rv;
      RecyclerView personCreateRv = ViewBindings.findChildViewById(rootView, id);
      if (personCreateRv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must only receive this layout's root. A view of
      // another type throws a ClassCastException here.
      return new FragmentPersonCreateBinding((LinearLayout) rootView, personCreateRv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
