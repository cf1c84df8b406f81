/*
 * Binds the pop_delete layout to a LinearLayout root plus three TextViews named cancel, delete and
 * describe. Both inflate methods build the view tree and pass it to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up each child by id before calling the private
 * constructor, so any instance it returns has every field non-null. A layout that lacks one of the
 * ids raises an exception instead of yielding a partial object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView describe;

  private PopDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull TextView describe) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.describe = describe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params. Attaching happens below, and passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in place for the error.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      return new PopDeleteBinding((LinearLayout) rootView, cancel, delete, describe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
