/*
 * Binds the add-member layout: a LinearLayout root with a clear ImageView, a content EditText, a
 * RecyclerView and an included toolbar. bind first resolves the three plain views. It then finds
 * the toolbar's root view and wraps it with ToolbarAddMemberBinding.bind, so the nested binding
 * exists before this one is constructed. Any missing view stops binding with a
 * NullPointerException that names its id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as a ToolbarAddMemberBinding built from the included layout's root, not as a plain View.
   */
  @NonNull
  public final ToolbarAddMemberBinding toolbar;

  private ActivityAddMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText content, @NonNull RecyclerView rv, @NonNull ToolbarAddMemberBinding toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // typed wrapper is made from it on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; any exception
      // it throws passes out of this method uncaught.
      ToolbarAddMemberBinding binding_toolbar = ToolbarAddMemberBinding.bind(toolbar);

      return new ActivityAddMemberBinding((LinearLayout) rootView, clear, content, rv,
          binding_toolbar);
    }
    // If, for example, content is missing, clear has already been found, id is R.id.content, and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
