/*
 * Binds the pop_top_base layout: a RelativeLayout root with an ImageView cancel and TextViews sure
 * and title exposed as fields. The inflate methods build the tree from the layout and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks the three children
 * in the order cancel, sure, title and stops at the first one missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopTopBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private PopTopBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_top_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the constructor, so
    // a binding is only built once all three children are non-null.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopTopBaseBinding((RelativeLayout) rootView, cancel, sure, title);
    }
    // The reported name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
