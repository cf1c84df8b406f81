/*
 * Binds the pop_opus_flow layout: a LinearLayout root with an ImageView, clear, an EditText, name,
 * and a TextView, number. inflate builds the view tree, adds it to the parent only on request, and
 * passes it to bind. bind resolves the three ids and constructs the binding through the private
 * constructor. A returned instance always holds all three views, since any miss ends in an
 * exception.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopOpusFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView number;

  private PopOpusFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText name, @NonNull TextView number) {
    this.rootView = rootView;
    this.clear = clear;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.pop_opus_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpusFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked as clear, name, number. The label lets one break statement share the
    // single throw below, with id holding whichever lookup failed first, such as R.id.name when
    // clear is found and name is not.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new PopOpusFlowBinding((LinearLayout) rootView, clear, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
