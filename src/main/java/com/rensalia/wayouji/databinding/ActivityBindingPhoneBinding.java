/*
 * Gives typed access to the four views of the activity_binding_phone layout: two EditTexts and two
 * TextViews. inflate builds the tree and passes its root to bind. bind finds each view by id,
 * throws at the first one that is absent, and otherwise returns a binding whose fields never
 * change.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  /**
   * A view field that shares its name with the static bind method. Inside that method, the local
   * variable of the same name holds this view.
   */
  public final TextView bind;
  
  public final EditText code;
  
  public final TextView codeBtn;
  
  public final EditText phone;
  
  private ActivityBindingPhoneBinding(LinearLayout rootView, TextView bind, EditText code,
      TextView codeBtn, EditText phone) {
    this.rootView = rootView;
    this.bind = bind;
    this.code = code;
    this.codeBtn = codeBtn;
    this.phone = phone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater returns the layout root that
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bind;
      TextView bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        // If bind is found but code is not, id holds R.id.code here. The message names code, and
        // codeBtn and phone are never looked up.
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, bind, code, codeBtn, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
