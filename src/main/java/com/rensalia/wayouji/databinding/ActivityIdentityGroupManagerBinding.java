/*
 * Holds typed references to the views of the activity_identity_group_manager layout: a
 * LinearLayout root containing a MagicIndicator and a ViewPager2. Callers get an instance either
 * from inflate, which builds the view tree and hands it to bind, or from bind on a tree that
 * already exists. bind looks up each child by ID and throws if any is absent, so every field is
 * non-null once an instance exists.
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

public final class ActivityIdentityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ViewPager2 vp;

  private ActivityIdentityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it can still supply layout params.
    // Attaching is done by hand afterwards, so a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_identity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityGroupManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure path. When control breaks out, id
    // holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdentityGroupManagerBinding((LinearLayout) rootView, mg, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
