/*
 * Inflates or wraps the toolbar_add_member view, whose root is an appcompat Toolbar holding a
 * close ImageView and two TextViews. inflate builds the tree and hands it to bind. bind finds the
 * three children by id in the order close, confirm, title, and throws with the resource name of
 * the first one absent. The root is exposed twice, through getRoot and through the public toolbar
 * field, both the same Toolbar object.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarAddMemberBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. It gives public field access to the Toolbar in addition to getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarAddMemberBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets parent set the root's layout params without attaching. attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAddMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if confirm is missing, close is found, id becomes R.id.confirm, the block exits,
    // and title is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast to Toolbar only after all three children were found,
      // so a non-Toolbar root throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarAddMemberBinding((Toolbar) rootView, close, confirm, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
