/*
 * Binds the pop_up_opus_input layout, a LinearLayout root holding a single EditText named name.
 * With only one required child, bind checks it directly and throws a NullPointerException naming
 * the id when it is absent; otherwise it wraps the root and that EditText. The inflate overloads
 * create the tree and delegate to bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopUpOpusInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  private PopUpOpusInputBinding(@NonNull LinearLayout rootView, @NonNull EditText name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpOpusInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpOpusInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_up_opus_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpOpusInputBinding bind(@NonNull View rootView) {
    int id = R.id.name;
    EditText name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after name is found. The root must be a LinearLayout for this cast.
    return new PopUpOpusInputBinding((LinearLayout) rootView, name);
  }
}
