/*
 * Inflates or wraps the toolbar_base_set_home view, an appcompat Toolbar root with five children
 * found by id: two ImageViews, two TextViews and a LinearLayout. inflate builds the tree from that
 * layout and calls bind. bind looks the children up in a fixed order and throws at the first id
 * that is absent, so a returned binding has every field set. The root is reachable through both
 * getRoot and the public toolbar field, which hold the same Toolbar.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ToolbarBaseSetHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView examine;

  /**
   * Looked up by id like the other children. The lookups search the whole tree under the root, so
   * the other ids resolve whether or not those views sit inside rightLt.
   */
  @NonNull
  public final LinearLayout rightLt;

  @NonNull
  public final ImageView set;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, giving the Toolbar as a field as well as through getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBaseSetHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView close,
      @NonNull TextView examine, @NonNull LinearLayout rightLt, @NonNull ImageView set,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.examine = examine;
    this.rightLt = rightLt;
    this.set = set;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseSetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseSetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only yields layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_base_set_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseSetHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is close, examine, rightLt, set, title. If both set and title are absent, only set
    // is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.examine;
      TextView examine = ViewBindings.findChildViewById(rootView, id);
      if (examine == null) {
        break missingId;
      }

      id = R.id.rightLt;
      LinearLayout rightLt = ViewBindings.findChildViewById(rootView, id);
      if (rightLt == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not looked up but cast after every child is found. A root that is not a
      // Toolbar throws ClassCastException at this point.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBaseSetHomeBinding((Toolbar) rootView, close, examine, rightLt, set, title,
          toolbar);
    }
    // The resource name gives a readable package:type/name string for the id left in id when the
    // block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
