/*
 * Holds typed references to the pop_picker layout: a LinearLayout root with two text views, three
 * WheelView widgets from the contrarywind library, and an inner LinearLayout. inflate produces the
 * root and hands it to bind. bind looks up all six children in order and returns a binding only
 * when each is present; otherwise it throws for the first missing id.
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

import com.contrarywind.view.WheelView;
import com.rensalia.wayouji.R;

public final class PopPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * options1, options2 and options3 share the WheelView type. Each is set only from its own id, so
   * their order is fixed by the ids, not by position in the layout.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A LinearLayout child distinct from the root. Both are LinearLayout, so getRoot and
   * optionspicker are not interchangeable.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView submit;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private PopPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the pop_picker root even when a parent is
    // given. Attaching, if requested, happens on the next step.
    View root = inflater.inflate(R.layout.pop_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // R.id.cancel is one id value shared across layouts. Here it is typed as TextView, while
      // PopPayBinding types the same id as ImageView; each binding casts to whatever its own
      // layout declares.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The three WheelView arguments have the same type, so keep their order matched to the
      // constructor or the wheels would be silently swapped.
      return new PopPickerBinding((LinearLayout) rootView, cancel, options1, options2, options3,
          optionspicker, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
