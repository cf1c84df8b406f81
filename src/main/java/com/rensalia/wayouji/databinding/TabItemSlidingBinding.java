/*
 * Inflates or wraps the tab_item_sliding view: a FrameLayout root holding a ShapeTextView title
 * and a ShapeView line. inflate creates the tree from that layout and passes it to bind. bind
 * resolves both children by id, throws with the first missing id's resource name, and otherwise
 * returns a binding whose fields are all non-null. The root is reached through getRoot.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.rensalia.wayouji.R;

public final class TabItemSlidingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvTabSlidingTitle;

  /**
   * Typed as ShapeView rather than plain View. The lookup result is assigned to a ShapeView local,
   * so a view of another type under that id fails the cast in bind.
   */
  @NonNull
  public final ShapeView vTabSlidingLine;

  private TabItemSlidingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvTabSlidingTitle, @NonNull ShapeView vTabSlidingLine) {
    this.rootView = rootView;
    this.tvTabSlidingTitle = tvTabSlidingTitle;
    this.vTabSlidingLine = vTabSlidingLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. Any attaching
    // happens once, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSlidingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_tab_sliding_title is absent, the line is never looked up and the message names only
    // the title id.
    missingId: {
      id = R.id.tv_tab_sliding_title;
      ShapeTextView tvTabSlidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSlidingTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_sliding_line;
      ShapeView vTabSlidingLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabSlidingLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups. A root of another type throws
      // ClassCastException here.
      return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle, vTabSlidingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
