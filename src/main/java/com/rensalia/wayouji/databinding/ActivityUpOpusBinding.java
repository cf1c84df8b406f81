/*
 * Binds the activity_up_opus layout to typed view references. inflate parses the layout and passes
 * its root to bind. bind looks up the one required child, the FrameLayout with id ft, and throws a
 * NullPointerException naming that id when it is absent. The lt field is not a child lookup but
 * the root LinearLayout itself, so lt and getRoot() return the same view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityUpOpusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ft;

  @NonNull
  public final LinearLayout lt;

  private ActivityUpOpusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ft,
      @NonNull LinearLayout lt) {
    this.rootView = rootView;
    this.ft = ft;
    this.lt = lt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_opus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpOpusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break out of the labeled block it still names the
      // view that was missing.
      id = R.id.ft;
      FrameLayout ft = ViewBindings.findChildViewById(rootView, id);
      if (ft == null) {
        break missingId;
      }

      LinearLayout lt = (LinearLayout) rootView;

      return new ActivityUpOpusBinding((LinearLayout) rootView, ft, lt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
