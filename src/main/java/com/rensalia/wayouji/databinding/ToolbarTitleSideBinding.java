/*
 * Binds a Toolbar layout with close, doSomeone and done icons and a title text. inflate builds
 * R.layout.toolbar_title_side and passes the root to bind. bind looks up the four children in
 * order, throws on the first absent one, and otherwise creates the instance, storing the Toolbar
 * root as both rootView and toolbar.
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

public final class ToolbarTitleSideBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView doSomeone;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarTitleSideBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull ImageView doSomeone, @NonNull ImageView done, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.doSomeone = doSomeone;
    this.done = done;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleSideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. The parent serves
    // only to derive its layout params.
    View root = inflater.inflate(R.layout.toolbar_title_side, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleSideBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the four checks skips the return and lands on the exception. id then
    // holds the failing id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doSomeone;
      ImageView doSomeone = ViewBindings.findChildViewById(rootView, id);
      if (doSomeone == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after every child is found, so a missing child is reported before a non-Toolbar
      // root could raise ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarTitleSideBinding((Toolbar) rootView, close, doSomeone, done, title,
          toolbar);
    }
    // Example: if close and doSomeone exist but done is missing, id holds R.id.done, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
