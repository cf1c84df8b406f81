/*
 * Binds the activity_hall_set_up_first layout, which holds three radio buttons (all, onlyOne,
 * part) and the RadioGroup rp. inflate builds the tree, then bind resolves the four views beneath
 * the root and returns them in one holder, throwing if any is absent.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallSetUpFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton onlyOne;

  @NonNull
  public final RadioButton part;

  @NonNull
  public final RadioGroup rp;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private ActivityHallSetUpFirstBinding(@NonNull LinearLayout rootView, @NonNull RadioButton all,
      @NonNull RadioButton onlyOne, @NonNull RadioButton part, @NonNull RadioGroup rp) {
    this.rootView = rootView;
    this.all = all;
    this.onlyOne = onlyOne;
    this.part = part;
    this.rp = rp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallSetUpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallSetUpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_hall_set_up_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallSetUpFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are looked up by their own ids, independently of rp, so each is found wherever
      // it sits under the root. The group is checked last.
      id = R.id.all;
      RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.onlyOne;
      RadioButton onlyOne = ViewBindings.findChildViewById(rootView, id);
      if (onlyOne == null) {
        break missingId;
      }

      id = R.id.part;
      RadioButton part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      return new ActivityHallSetUpFirstBinding((LinearLayout) rootView, all, onlyOne, part, rp);
    }
    // id still holds the first id whose lookup failed. For example, a missing onlyOne is named
    // here even if part and rp are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
