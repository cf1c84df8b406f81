/*
 * Inflates or binds the pop_comment layout, whose root is a RelativeLayout, and holds references
 * to an EditText, a LinearLayout and an ImageView found beneath it. The inflate overloads defer to
 * bind, which checks the three IDs in order and only then builds the binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final ImageView send;

  private PopCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText content,
      @NonNull LinearLayout lt, @NonNull ImageView send) {
    this.rootView = rootView;
    this.content = content;
    this.lt = lt;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    // Runs after inflation and only when requested. parent must then be non-null or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lt;
      // lt must exist even though it is a container; a layout without it fails binding like any
      // missing child.
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Only a RelativeLayout is accepted as the root here; any other root class throws
      // ClassCastException.
      return new PopCommentBinding((RelativeLayout) rootView, content, lt, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
