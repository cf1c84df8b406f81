/*
 * Binds the pop_sex layout, a LinearLayout root with three TextViews found by id. inflate creates
 * the tree and hands it to bind, which checks cancel, man and woman in that order and either
 * returns a binding with all three or throws a NullPointerException naming the first absent one.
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

public final class PopSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView woman;

  private PopSexBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView man, @NonNull TextView woman) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.man = man;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static PopSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Success returns from inside this block; falling out of it through a break is the only path
    // to the throw, and id is still set to the missing view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.woman;
      TextView woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new PopSexBinding((LinearLayout) rootView, cancel, man, woman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
