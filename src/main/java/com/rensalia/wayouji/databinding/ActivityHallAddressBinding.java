/*
 * Holds the single RecyclerView of the activity_hall_address layout, together with its
 * LinearLayout root. inflate passes the new root to bind, which finds rv by ID or throws.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityHallAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityHallAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallAddressBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labeled block; id is
    // still kept in a variable so the message can name it.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      // getResourceName turns the numeric id into a name of the form package:id/rv for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a LinearLayout and runs only once rv has been found.
    return new ActivityHallAddressBinding((LinearLayout) rootView, rv);
  }
}
