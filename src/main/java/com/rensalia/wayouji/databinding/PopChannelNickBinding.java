/*
 * Inflates the pop_channel_nick layout, or wraps a view tree already built from it, and keeps
 * typed references to its LinearLayout root and three required children. Both inflate overloads
 * finish in bind, which is the only caller of the private constructor, so an instance exists only
 * when every child was found. Callers reach the views through getRoot and the public final fields.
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

public final class PopChannelNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView number;

  private PopChannelNickBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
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
  public static PopChannelNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChannelNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs.
    // Passing parent still lets the root take layout parameters from it, and the attach happens
    // separately below.
    View root = inflater.inflate(R.layout.pop_channel_nick, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChannelNickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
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

      // Reached only after all three lookups succeed.
      return new PopChannelNickBinding((LinearLayout) rootView, clear, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
