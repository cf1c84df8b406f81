/*
 * Binds the pop_top layout, whose root is a LinearLayout holding an ImageView left and TextViews
 * right and title. Both inflate overloads end in bind, which resolves the three children in that
 * order and constructs the binding only once all exist. The first missing one is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  private PopTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull TextView right, @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout's root params be resolved against the
    // parent. The addView below then attaches the root if asked.
    View root = inflater.inflate(R.layout.pop_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast needs the passed root to be a LinearLayout; otherwise it throws
      // ClassCastException after all three lookups succeed.
      return new PopTopBinding((LinearLayout) rootView, left, right, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
