/*
 * Binds pop_base_long_input: a LinearLayout root holding an ImageView clear, an EditText content,
 * a TextView number and a RelativeLayout parentRt. inflate creates the tree and calls bind, which
 * looks these up in that order, throws at the first one missing, and otherwise passes all four to
 * the private constructor. No listeners or text handling are set up here; linking clear, content
 * and number is left to the code holding the binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * A view binding class for the layout file {@code pop_base_long_input.xml}.
 */
public final class PopBaseLongInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  /**
   * Declared as EditText, so the view at R.id.content must be an EditText or a subclass, or the
   * lookup's implicit cast fails with ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout parentRt;

  private PopBaseLongInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText content, @NonNull TextView number, @NonNull RelativeLayout parentRt) {
    this.rootView = rootView;
    this.clear = clear;
    this.content = content;
    this.number = number;
    this.parentRt = parentRt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaseLongInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaseLongInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root. Attaching, if requested, uses addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_base_long_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaseLongInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If clear and content are found but number is not, id is R.id.number at the break, parentRt
    // is never looked up, and the message ends in id/number.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.parentRt;
      RelativeLayout parentRt = ViewBindings.findChildViewById(rootView, id);
      if (parentRt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root fails with ClassCastException after
      // all four lookups succeed.
      return new PopBaseLongInputBinding((LinearLayout) rootView, clear, content, number,
          parentRt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
