/*
 * Binds the activity_edit_group layout: an AppCompatEditText, a TextView and an included toolbar
 * whose own views are wrapped in a nested ToolbarBinding. bind finds each child by id in order and
 * throws naming the first id that is missing. For the toolbar it passes the found view on to
 * ToolbarBinding.bind, so the outer instance holds the nested binding and not the raw View.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityEditGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editContentEt;

  @NonNull
  public final TextView editFinishTv;

  /**
   * Nested binding built from the view found under R.id.toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityEditGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editContentEt, @NonNull TextView editFinishTv,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editContentEt = editContentEt;
    this.editFinishTv = editFinishTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.edit_content_et;
      AppCompatEditText editContentEt = ViewBindings.findChildViewById(rootView, id);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_finish_tv;
      TextView editFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (editFinishTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the presence of the toolbar root is checked here; lookups inside it are left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityEditGroupBinding((LinearLayout) rootView, editContentEt, editFinishTv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
