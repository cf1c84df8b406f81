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

/**
 * Holds the views of the toolbar_more layout. The toolbar field is the root view itself.
 */
public final class ToolbarMoreBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView doSomeone;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMoreBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull ImageView doSomeone, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.doSomeone = doSomeone;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMoreBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarMoreBinding((Toolbar) rootView, close, doSomeone, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
