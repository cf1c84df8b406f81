/*
 * Binds a search toolbar layout with a text action, clear and close icons and an EditText for the
 * query. inflate builds R.layout.toolbar_search_community and passes the root to bind. bind
 * resolves the four children in order, stops at the first missing one with an exception naming its
 * id, and otherwise constructs the instance with the root Toolbar also stored as toolbar.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ToolbarSearchCommunityBinding(@NonNull Toolbar rootView, @NonNull TextView action,
      @NonNull ImageView clear, @NonNull ImageView close, @NonNull EditText search,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.clear = clear;
    this.close = close;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attachToRoot stays
    // false so the inflated root is what comes back.
    View root = inflater.inflate(R.layout.toolbar_search_community, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchCommunityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.search;
      // The generic result is checked against EditText at this assignment, so a view with this id
      // of another type raises ClassCastException rather than returning null.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarSearchCommunityBinding((Toolbar) rootView, action, clear, close, search,
          toolbar);
    }
    // Example: if action, clear and close are found but search is not, id is R.id.search and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
