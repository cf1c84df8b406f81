/*
 * Binds the collect layout: a MagicIndicator, a ViewPager2 and a nested toolbar binding under a
 * LinearLayout root. Inflate ends in bind, which looks up children in the order mg, toolbar, vp.
 * It returns a binding only when all three are present, and otherwise throws with the resource
 * name of the first missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  /**
   * Typed as the toolbar layout's own binding class rather than a plain View, so the toolbar's
   * inner views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vp;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mg,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; a given parent only provides
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is handed to ToolbarBinding.bind, and only the returned binding is
      // passed to the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityCollectBinding((LinearLayout) rootView, mg, binding_toolbar, vp);
    }
    // With mg present but the toolbar absent, id is still R.id.toolbar here, so the message names
    // the toolbar id and vp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
