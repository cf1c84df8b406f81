/*
 * Gives typed access to the toolbar_write layout's close icon, its right and title text views and
 * its root Toolbar. Both inflate overloads load the layout and pass the root to bind. bind looks
 * up each child by ID and either builds the binding or throws on the first ID it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarWriteBinding implements ViewBinding {
  private final Toolbar rootView;

  public final ImageView close;

  public final TextView right;

  public final TextView title;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  public final Toolbar toolbar;

  private ToolbarWriteBinding(Toolbar rootView, ImageView close, TextView right, TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.right = right;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarWriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarWriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from the parent. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarWriteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarWriteBinding((Toolbar) rootView, close, right, title, toolbar);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
