/*
 * Binds the game manager layout. inflate builds R.layout.activity_game_manager, and bind locates
 * two RecyclerViews, an ImageView and an EditText, passing them and the LinearLayout root to the
 * private constructor. Every field is non-null once the instance exists, because bind throws on
 * the first missing view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityGameManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alreadyRv;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, in this parameter order, after checking every view.
   */
  private ActivityGameManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alreadyRv, @NonNull ImageView clear, @NonNull EditText content,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.alreadyRv = alreadyRv;
    this.clear = clear;
    this.content = content;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_game_manager, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameManagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Four lookups run in a fixed order; the first absent id ends the block and is the one
    // reported.
    missingId: {
      id = R.id.alreadyRv;
      RecyclerView alreadyRv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRv == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivityGameManagerBinding((LinearLayout) rootView, alreadyRv, clear, content, rv);
    }
    // For example, a tree holding alreadyRv and clear but not content leaves id at R.id.content,
    // so that name is reported even if rv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
