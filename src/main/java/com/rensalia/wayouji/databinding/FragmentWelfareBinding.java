/*
 * Binds the fragment_welfare layout, rooted in a FrameLayout, to the sv SwipeRecyclerView and an
 * included BaseTeenageBinding. bind finds sv first, then finds the teenageRt view and wraps it
 * with BaseTeenageBinding.bind. A missing ID at either step ends in a NullPointerException naming
 * it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.rensalia.wayouji.R;

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView sv;

  /**
   * A nested binding object built from the view with ID teenageRt, rather than the View itself.
   */
  @NonNull
  public final BaseTeenageBinding teenageRt;

  private FragmentWelfareBinding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView sv,
      @NonNull BaseTeenageBinding teenageRt) {
    this.rootView = rootView;
    this.sv = sv;
    this.teenageRt = teenageRt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root instead of parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sv;
      SwipeRecyclerView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.teenageRt;
      View teenageRt = ViewBindings.findChildViewById(rootView, id);
      if (teenageRt == null) {
        break missingId;
      }
      // Only reached after sv was found, so a missing sv is reported before the teenageRt subtree
      // is bound.
      BaseTeenageBinding binding_teenageRt = BaseTeenageBinding.bind(teenageRt);

      return new FragmentWelfareBinding((FrameLayout) rootView, sv, binding_teenageRt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
