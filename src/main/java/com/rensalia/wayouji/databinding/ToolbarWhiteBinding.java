/*
 * Binds a Toolbar layout with a left icon and right and title texts, each exposed as a final
 * field. inflate builds R.layout.toolbar_white and passes the root to bind. bind resolves the
 * three children in order and throws on the first one missing, otherwise building the instance
 * with the Toolbar as both root and toolbar.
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

public final class ToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarWhiteBinding(@NonNull Toolbar rootView, @NonNull ImageView left,
      @NonNull TextView right, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Because attachToRoot is false, the inflated root
    // itself is returned.
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id left on the view that was not found.
    missingId: {
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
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

      // Reached only once all three children exist, so a missing child is reported before a wrong
      // root type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarWhiteBinding((Toolbar) rootView, left, right, title, toolbar);
    }
    // Example: if left is found but right is not, id is R.id.right, and that resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
