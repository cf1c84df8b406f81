/*
 * Gives typed access to the activity_conversation layout: a LinearLayout root and one required
 * FrameLayout child, fm. Both inflate overloads end in bind. bind looks fm up under the root and
 * builds the binding only when fm is found, so a constructed instance always carries a non-null
 * fm. A layout without fm makes bind throw instead of returning.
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

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fm;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fm) {
    this.rootView = rootView;
    this.fm = fm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams. Attaching is done by hand on the next line when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      return new ActivityConversationBinding((LinearLayout) rootView, fm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
