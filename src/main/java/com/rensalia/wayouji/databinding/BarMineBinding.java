/*
 * Binds the bar_mine layout, whose root is itself a Toolbar. bind exposes that root twice, through
 * getRoot and through the bar field, and looks up three child views under it. Either inflate
 * method ends in bind, which throws with the name of the first missing child.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class BarMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar bar;

  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView sweep;

  private BarMineBinding(@NonNull Toolbar rootView, @NonNull Toolbar bar,
      @NonNull RoundedImageView head, @NonNull ImageView set, @NonNull ImageView sweep) {
    this.rootView = rootView;
    this.bar = bar;
    this.head = head;
    this.set = set;
    this.sweep = sweep;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater; it is added to the parent below only when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById skips rootView
      // itself. As a result, bar and getRoot return the same object. The cast throws
      // ClassCastException before any lookup if the root is not a Toolbar.
      Toolbar bar = (Toolbar) rootView;

      id = R.id.head;
      RoundedImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.sweep;
      ImageView sweep = ViewBindings.findChildViewById(rootView, id);
      if (sweep == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root field and bar hold the same reference.
      return new BarMineBinding((Toolbar) rootView, bar, head, set, sweep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
