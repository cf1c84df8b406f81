/*
 * Binds the item_publish_adapter layout, a ConstraintLayout root with an ImageView and three
 * TextViews, so callers reach those views through content, icon, name and tvSubTitle. Inflation
 * through either inflate overload always finishes in bind. bind resolves the four children in
 * order and either returns the binding or throws, naming the first missing one.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ItemPublishAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvSubTitle;

  private ItemPublishAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it contributes layout parameters only. The
    // explicit addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The field name drops the underscore, but the lookup uses the layout's own id tv_subTitle,
      // so a missing child is reported as tv_subTitle.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemPublishAdapterBinding((ConstraintLayout) rootView, content, icon, name,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
