/*
 * Inflates the fragment_search_hot_and_history layout and binds seven required children beneath
 * its LinearLayout root: an ImageView, two TextViews, two LinearLayouts and two RecyclerViews. The
 * inflate overloads funnel into bind, which looks up every child by id in declaration order and
 * throws a NullPointerException with the resource name of the first id it does not find.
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

import com.rensalia.wayouji.R;

public final class FragmentSearchHotAndHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAll;

  /**
   * firstLt and historyLt share the LinearLayout type with the root but are separate child views;
   * only rootView is returned from getRoot.
   */
  @NonNull
  public final LinearLayout firstLt;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout historyLt;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView hot;

  @NonNull
  public final RecyclerView hotRv;

  private FragmentSearchHotAndHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAll, @NonNull LinearLayout firstLt, @NonNull TextView history,
      @NonNull LinearLayout historyLt, @NonNull RecyclerView historyRv, @NonNull TextView hot,
      @NonNull RecyclerView hotRv) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.firstLt = firstLt;
    this.history = history;
    this.historyLt = historyLt;
    this.historyRv = historyRv;
    this.hot = hot;
    this.hotRv = hotRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotAndHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHotAndHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_hot_and_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotAndHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Seven lookups share this block; each breaks out on null while id names the view being looked
    // up, so a layout lacking both historyRv and hotRv reports historyRv because it comes first.
    missingId: {
      id = R.id.clearAll;
      ImageView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.firstLt;
      LinearLayout firstLt = ViewBindings.findChildViewById(rootView, id);
      if (firstLt == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.historyLt;
      LinearLayout historyLt = ViewBindings.findChildViewById(rootView, id);
      if (historyLt == null) {
        break missingId;
      }

      id = R.id.historyRv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hotRv;
      RecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every public field is non-null as
      // annotated; the cast assumes a LinearLayout root.
      return new FragmentSearchHotAndHistoryBinding((LinearLayout) rootView, clearAll, firstLt,
          history, historyLt, historyRv, hot, hotRv);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
