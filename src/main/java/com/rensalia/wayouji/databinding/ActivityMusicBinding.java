/*
 * Binds the activity_music layout's LinearLayout root to eight named children of several types,
 * including a RecyclerView and a SmartRefreshLayout, exposed as final fields. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each id in field order and
 * builds the object only once all eight are found; otherwise it throws a NullPointerException
 * naming the first one missing. The private constructor is reached only from bind, so every field
 * of an instance refers to a found view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout behavior;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView talk;

  @NonNull
  public final ImageView weChart;

  /**
   * Stores the references unchanged, with no checks here, because bind has already rejected nulls.
   */
  private ActivityMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout behavior, @NonNull TextView buy, @NonNull ImageView collect,
      @NonNull LinearLayout lt, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm,
      @NonNull TextView talk, @NonNull ImageView weChart) {
    this.rootView = rootView;
    this.behavior = behavior;
    this.buy = buy;
    this.collect = collect;
    this.lt = lt;
    this.rv = rv;
    this.sm = sm;
    this.talk = talk;
    this.weChart = weChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the returned view as the layout root
    // that bind casts. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    // Order matters only for the report. If, say, buy and talk are both absent, buy is checked
    // first and is the one named.
    missingId: {
      id = R.id.behavior;
      LinearLayout behavior = ViewBindings.findChildViewById(rootView, id);
      if (behavior == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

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

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.weChart;
      ImageView weChart = ViewBindings.findChildViewById(rootView, id);
      if (weChart == null) {
        break missingId;
      }

      return new ActivityMusicBinding((LinearLayout) rootView, behavior, buy, collect, lt, rv, sm,
          talk, weChart);
    }
    // id holds the failed lookup, so a missing weChart yields a message ending in :id/weChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
