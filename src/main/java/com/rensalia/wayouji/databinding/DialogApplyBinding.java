/*
 * Binds the apply dialog layout, a LinearLayout root with a single RecyclerView. inflate builds
 * the root detached, adds it to parent only when asked, and hands it to bind. bind finds the list
 * by ID or throws naming the missing ID.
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

import com.rensalia.wayouji.R;

@SuppressWarnings("unused")
public final class DialogApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DialogApplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, which is the
    // view bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent must be non-null because addView was just called on it.
    return bind(root);
  }

  @NonNull
  public static DialogApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the labeled block holds a single lookup; id is still set first so
      // the error path can name it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogApplyBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
