/*
 * Inflates or wraps the tab_item_find view, built the same way as the design tab binding above: a
 * RelativeLayout root, a ShapeTextView title and a plain View line. Inside this layout the lookups
 * use the ids tv_tab_design_title and v_tab_design_line. bind either returns an object with both
 * fields set or throws with the resource name of the first id it could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.rensalia.wayouji.R;

public final class TabItemFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvTabDesignTitle;

  @NonNull
  public final View vTabDesignLine;

  private TabItemFindBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tab_item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemFindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is title, then line. With only the line missing, id is R.id.v_tab_design_line when
    // the block exits, and that name appears in the message.
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tvTabDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View vTabDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type is reported as ClassCastException
      // only when every child lookup succeeded.
      return new TabItemFindBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
