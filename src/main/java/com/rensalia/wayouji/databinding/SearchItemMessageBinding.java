/*
 * Binds the search_item_message layout, a LinearLayout holding three TextViews, an ImageView and a
 * divider View. inflate creates the tree and delegates to bind. bind resolves contentTextView,
 * dividerLine, nameTextView, portraitImageView and timeTextView in that order and stops at the
 * first absent id. The root is cast and stored in the public root field between the portrait and
 * time lookups, so a returned binding carries five found children plus two references to the root.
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

public final class SearchItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * Identical reference to the private rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timeTextView;

  private SearchItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull View dividerLine,
      @NonNull TextView nameTextView, @NonNull ImageView portraitImageView,
      @NonNull LinearLayout root, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dividerLine = dividerLine;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.root = root;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The search starts at the newly inflated root, not at parent, so views in the parent that
    // share these ids are never matched.
    return bind(root);
  }

  @NonNull
  public static SearchItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      // This step sits between lookups but cannot produce a null, so a missing timeTextView still
      // reports R.id.timeTextView. The cast itself throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new SearchItemMessageBinding((LinearLayout) rootView, contentTextView, dividerLine,
          nameTextView, portraitImageView, root, timeTextView);
    }
    // id holds the last assigned lookup id. For example, when nameTextView is missing,
    // contentTextView and dividerLine were found and the message names R.id.nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
