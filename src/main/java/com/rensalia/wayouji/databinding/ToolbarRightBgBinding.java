/*
 * Binds a Toolbar layout holding a close icon, a right-side text and a title, each exposed as a
 * final field. inflate builds R.layout.toolbar_right_bg and passes the root to bind, which
 * resolves the children in order before constructing the instance. The Toolbar appears both as
 * getRoot and as the toolbar field.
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

public final class ToolbarRightBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarRightBgBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull TextView right, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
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
  public static ToolbarRightBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRightBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, so the return value is the new root. Attaching
    // is done separately, and only if requested.
    View root = inflater.inflate(R.layout.toolbar_right_bg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRightBgBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception below can name whichever id was missing.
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

      // The cast follows the three checks, so missing children are reported ahead of a wrong root
      // type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarRightBgBinding((Toolbar) rootView, close, right, title, toolbar);
    }
    // Example: if close and right exist but title does not, id is R.id.title, and its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
