/*
 * Binds the activity_subjects_manager layout: two RecyclerViews, an EditText with a clear
 * ImageView, and an included toolbar that is wrapped in its own ToolbarBinding. bind finds the
 * plain views first, then passes the toolbar's root view to ToolbarBinding.bind, so the toolbar
 * field is a nested binding rather than a View. Inflation and binding succeed together or an
 * exception names the first missing id.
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

public final class ActivitySubjectsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alreadyRv;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field is a nested binding, so the toolbar's own child views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Called only from bind with views already checked for null, so none of the fields can be null
   * after construction.
   */
  private ActivitySubjectsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alreadyRv, @NonNull ImageView clear, @NonNull EditText content,
      @NonNull RecyclerView rv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.alreadyRv = alreadyRv;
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
  public static ActivitySubjectsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_subjects_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectsManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips straight to the shared error path, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.alreadyRv;
      RecyclerView alreadyRv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRv == null) {
        break missingId;
      }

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

      // The toolbar id marks the root of an included layout, so it is fetched as a plain View and
      // only then handed to the nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind gets the included view itself as its root, so its lookups search
      // inside the toolbar, not across this whole screen.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups passed.
      return new ActivitySubjectsManagerBinding((LinearLayout) rootView, alreadyRv, clear, content,
          rv, binding_toolbar);
    }
    // Resolves the integer id to its resource name, e.g. a missing rv yields a message ending in
    // that id's name, which points to the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
