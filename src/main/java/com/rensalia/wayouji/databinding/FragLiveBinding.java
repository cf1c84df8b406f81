/*
 * Binds the frag_live layout: a LinearLayout root with a RecyclerView under live_rv and a
 * SmartRefreshLayout under sm. inflate builds the tree detached, adds it to a parent only on
 * request, and passes it to bind. bind finds live_rv and then sm and throws a NullPointerException
 * naming the first missing id, so a returned holder has both views non-null.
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

public final class FragLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final SmartRefreshLayout sm;

  private FragLiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView liveRv,
      @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.liveRv = liveRv;
    this.sm = sm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets this layout's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The RecyclerView is looked up before the refresh layout, so when both are absent the error
    // names live_rv.
    missingId: {
      id = R.id.live_rv;
      RecyclerView liveRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragLiveBinding((LinearLayout) rootView, liveRv, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
