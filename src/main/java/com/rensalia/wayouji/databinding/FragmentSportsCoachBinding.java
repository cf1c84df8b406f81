/*
 * Binds the fragment_sports_coach layout, exposing a RecyclerView and a SmartRefreshLayout as
 * typed fields over a FrameLayout root. The inflate overloads inflate the tree and pass the root
 * to bind. bind can also take a root inflated elsewhere. bind looks up rv and then sm, and throws
 * on the first one missing, so a constructed binding always holds both views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class FragmentSportsCoachBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentSportsCoachBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-matching layout params without adding the
    // view; the explicit add below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsCoachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id on the missing identifier before breaking out. For example, if rv
    // is found but sm is not, the error names sm.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentSportsCoachBinding((FrameLayout) rootView, rv, sm);
    }
    // Turns the numeric identifier into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
