/*
 * Binds the friends request layout. inflate builds R.layout.activity_friends_request, and bind
 * finds five required views and wraps them, with the LinearLayout root, in a new instance. Callers
 * then reach those views through public final fields; nothing is looked up again after
 * construction.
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

/**
 * Every field is set once by the private constructor and cannot be null, because bind refuses to
 * construct an instance with a missing view.
 */
public final class ActivityFriendsRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout historyLt;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView search;

  /**
   * Arguments arrive in the order bind passes them; keep that call in step when changing this
   * list.
   */
  private ActivityFriendsRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAll, @NonNull TextView history, @NonNull LinearLayout historyLt,
      @NonNull RecyclerView historyRv, @NonNull TextView search) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.history = history;
    this.historyLt = historyLt;
    this.historyRv = historyRv;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached and
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating, so the returned binding wraps the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_friends_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRequestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The block exits at the first missing id; a full pass returns from inside it, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.clearAll;
      // The assignment casts to ImageView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      ImageView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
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

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityFriendsRequestBinding((LinearLayout) rootView, clearAll, history,
          historyLt, historyRv, search);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
