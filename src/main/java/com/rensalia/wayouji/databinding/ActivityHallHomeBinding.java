/*
 * Holds typed references to the views of the activity_hall_home layout: the indicator mg, the
 * floating publish button, the sub text and the pager vp. inflate creates the tree from the layout
 * and hands its root to bind. bind resolves all four views under that root and returns them with
 * it, or throws if any is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rensalia.wayouji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHallHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mg;

  @NonNull
  public final FloatingActionButton publish;

  @NonNull
  public final TextView sub;

  @NonNull
  public final ViewPager2 vp;

  private ActivityHallHomeBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mg,
      @NonNull FloatingActionButton publish, @NonNull TextView sub, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.mg = mg;
    this.publish = publish;
    this.sub = sub;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView call. The parent, when given, still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_hall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs. Any null lookup breaks out with id still
    // holding that view's id, and only a full set of four views reaches the constructor.
    missingId: {
      id = R.id.mg;
      MagicIndicator mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.publish;
      FloatingActionButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityHallHomeBinding((LinearLayout) rootView, mg, publish, sub, vp);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names, say, publish rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
