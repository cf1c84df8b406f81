/*
 * Binds the add-your-game layout, whose root is a RelativeLayout holding next and skip TextViews
 * and a BubblePicker from the bubblepicker library. An instance comes from inflate, which inflates
 * the layout and then calls bind, or from calling bind directly. bind checks next, picker and skip
 * in that order.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igalata.bubblepicker.rendering.BubblePicker;
import com.rensalia.wayouji.R;

public final class ActivityAddYourGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final BubblePicker picker;

  @NonNull
  public final TextView skip;

  private ActivityAddYourGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView next,
      @NonNull BubblePicker picker, @NonNull TextView skip) {
    this.rootView = rootView;
    this.next = next;
    this.picker = picker;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddYourGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddYourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_add_your_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddYourGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.picker;
      // Found by id like any other view; the generic result of findChildViewById takes the
      // declared BubblePicker type here.
      BubblePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; all three views are known
      // to be non-null at this point.
      return new ActivityAddYourGameBinding((RelativeLayout) rootView, next, picker, skip);
    }
    // If only skip is missing, next and picker are found first, id ends as R.id.skip, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
