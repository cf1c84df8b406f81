/*
 * Holds typed references to the children of the pop_pay layout, whose root is a LinearLayout
 * holding an ImageView, a RecyclerView and a TextView. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the instance only when every lookup succeeds, so the public
 * fields are set once and never change afterwards. If any child is absent, bind throws
 * NullPointerException naming that id.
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

public final class PopPayBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. bind casts the view it receives to LinearLayout, so a layout
   * whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView rv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added to the parent by hand
    // afterwards. This way the value returned is the inflated root itself, not the parent, and
    // bind needs that root to find its children.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the constructor
    // is reached only when all three views were found.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopPayBinding((LinearLayout) rootView, cancel, rv, title);
    }
    // Turns the numeric id into its resource name for the message, for example a name in the
    // package:id/rv form when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
