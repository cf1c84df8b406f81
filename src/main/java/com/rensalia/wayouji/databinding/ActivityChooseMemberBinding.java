/*
 * Binds the activity_choose_member layout to an ImageView, an EditText and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up clear,
 * then name, then rv, and constructs the binding only when all three are found. Otherwise it
 * throws a NullPointerException that names the first missing id in that order.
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

public final class ActivityChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  /**
   * Typed as EditText, so bind needs an editable text widget at R.id.name; a plain TextView there
   * causes a ClassCastException.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView rv;

  private ActivityChooseMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText name, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clear = clear;
    this.name = name;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the root joins it through the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is clear, name, rv, and that order decides which id is reported when several
      // are absent.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views of the declared types.
      return new ActivityChooseMemberBinding((LinearLayout) rootView, clear, name, rv);
    }
    // At this point id holds whichever of the three ids failed first, so the message names a
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
