/*
 * Binds the friends screen layout, which has two required views under a LinearLayout root. inflate
 * builds R.layout.activity_friends, then bind finds mg and vp and constructs the holder. If either
 * view is missing, bind throws instead of returning.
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

public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityFriendsBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mg,
      @NonNull ViewPager2 vp) {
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
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; inflate does not attach here, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // mg is checked before vp, so when both are absent the error names mg.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityFriendsBinding((LinearLayout) rootView, mg, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
