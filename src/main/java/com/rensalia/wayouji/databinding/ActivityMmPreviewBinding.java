/*
 * Holds the RelativeLayout root of the activity_mm_preview layout and the single ViewPagerFixed
 * inside it. Both inflate overloads pass the inflated root to bind. bind needs only one lookup, so
 * it checks it directly and throws a NullPointerException with the id's resource name when the
 * view is absent.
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

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.weight.ViewPagerFixed;

public final class ActivityMmPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityMmPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_mm_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmPreviewBinding bind(@NonNull View rootView) {
    int id = R.id.viewPager;
    ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to RelativeLayout throws ClassCastException if the root is another view type.
    return new ActivityMmPreviewBinding((RelativeLayout) rootView, viewPager);
  }
}
