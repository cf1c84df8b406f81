/*
 * Binds the log-off verification layout, a LinearLayout root holding two EditText inputs and two
 * TextViews, into final public fields. inflate builds the tree and hands it to bind. bind looks up
 * apply, code, codeBtn and pass in that order and stops at the first one missing. If several are
 * absent, only the earliest in that order is reported.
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

public final class ActivityAccountCheckLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText pass;

  private ActivityAccountCheckLogOffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apply, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull EditText pass) {
    this.rootView = rootView;
    this.apply = apply;
    this.code = code;
    this.codeBtn = codeBtn;
    this.pass = pass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCheckLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCheckLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_account_check_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCheckLogOffBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the message after the block always names the view
    // whose lookup returned null.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all four children are known to be
      // non-null here.
      return new ActivityAccountCheckLogOffBinding((LinearLayout) rootView, apply, code, codeBtn,
          pass);
    }
    // For example, if code is absent but apply was found, the message is built from the name of
    // R.id.code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
