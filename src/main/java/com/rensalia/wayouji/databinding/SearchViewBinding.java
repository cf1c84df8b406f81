/*
 * Binds the search_view layout into an existing parent instead of creating a standalone root.
 * inflate adds the layout's content to the given ViewGroup and then binds against that parent. As
 * a result, getRoot returns the parent, and editText and search_cancel are searched for among the
 * parent's children. There is no inflate overload without a parent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class SearchViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed to inflate or bind, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView searchCancel;

  private SearchViewBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull ImageView searchCancel) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail early with the
    // message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind works from parent.
    inflater.inflate(R.layout.search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      ImageView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View is accepted; only the two child lookups can
      // fail.
      return new SearchViewBinding(rootView, editText, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
