/*
 * Binds the activity_teenage layout, exposing its apply TextView and the LinearLayout with id
 * layout through the field layout_2. Inflation hands the new root to bind, which finds both views
 * or throws naming the first missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityTeenageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  /**
   * Holds the view whose id is R.id.layout; the field and id names differ, so searching for one
   * does not find the other.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * The parameter layout is stored in layout_2; only bind calls this, after both lookups passed.
   */
  private ActivityTeenageBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.apply = apply;
    this.layout_2 = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_teenage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips to the error below with id set to the lookup that failed, e.g. R.id.layout
    // when apply exists but layout does not.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new ActivityTeenageBinding((LinearLayout) rootView, apply, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
