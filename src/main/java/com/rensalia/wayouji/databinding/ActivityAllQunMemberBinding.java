/*
 * Binds the all_qun_member layout, a LinearLayout root with two RecyclerViews, an
 * AppCompatEditText, a SmartRefreshLayout and an included toolbar. bind resolves the views in
 * declaration order, wraps the toolbar view with ToolbarBinding.bind, and only then constructs the
 * instance. A missing view ends binding with a NullPointerException naming its id. inflate
 * inflates the layout and delegates to bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityAllQunMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from searchQunMemberRv; each comes from its own id, so both must exist in the layout.
   */
  @NonNull
  public final RecyclerView qunMemberRv;

  @NonNull
  public final AppCompatEditText searchQunMemberEt;

  @NonNull
  public final RecyclerView searchQunMemberRv;

  /**
   * Found under R.id.sm as a SmartRefreshLayout from the smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Held as a ToolbarBinding made from the included toolbar's root view, not as the raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAllQunMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qunMemberRv, @NonNull AppCompatEditText searchQunMemberEt,
      @NonNull RecyclerView searchQunMemberRv, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.qunMemberRv = qunMemberRv;
    this.searchQunMemberEt = searchQunMemberEt;
    this.searchQunMemberRv = searchQunMemberRv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllQunMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllQunMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root that bind requires.
    View root = inflater.inflate(R.layout.activity_all_qun_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllQunMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qun_member_rv;
      RecyclerView qunMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (qunMemberRv == null) {
        break missingId;
      }

      id = R.id.search_qun_member_et;
      AppCompatEditText searchQunMemberEt = ViewBindings.findChildViewById(rootView, id);
      if (searchQunMemberEt == null) {
        break missingId;
      }

      id = R.id.search_qun_member_rv;
      RecyclerView searchQunMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (searchQunMemberRv == null) {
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
      // Called only after the null check, so the nested bind receives an existing view; errors it
      // raises are not caught here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws; all five references are non-null
      // here.
      return new ActivityAllQunMemberBinding((LinearLayout) rootView, qunMemberRv,
          searchQunMemberEt, searchQunMemberRv, sm, binding_toolbar);
    }
    // If search_qun_member_et were missing, qun_member_rv would already have been found and the
    // message would name search_qun_member_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
