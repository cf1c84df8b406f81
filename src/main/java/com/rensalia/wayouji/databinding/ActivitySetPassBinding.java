/*
 * Binds the activity_set_pass layout to a root LinearLayout, a TextView and three EditTexts held
 * as final fields. inflate produces the root and passes it to bind. bind requires all four ids,
 * checked in the order confirm, pass, passAgain, passOld, before building the object, and the
 * first absent one ends the lookup with an exception.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivitySetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText passAgain;

  @NonNull
  public final EditText passOld;

  private ActivitySetPassBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText pass, @NonNull EditText passAgain, @NonNull EditText passOld) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.pass = pass;
    this.passAgain = passAgain;
    this.passOld = passOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. The later addView attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      // For example, a layout with confirm and pass but no passAgain exits here with id =
      // R.id.passAgain, and passOld is never searched.
      id = R.id.passAgain;
      EditText passAgain = ViewBindings.findChildViewById(rootView, id);
      if (passAgain == null) {
        break missingId;
      }

      id = R.id.passOld;
      EditText passOld = ViewBindings.findChildViewById(rootView, id);
      if (passOld == null) {
        break missingId;
      }

      // The root is cast only now, so a non-LinearLayout root fails with ClassCastException after
      // all four lookups.
      return new ActivitySetPassBinding((LinearLayout) rootView, confirm, pass, passAgain, passOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
