/*
 * Binds the views of the activity_change_pwd layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads create the view tree and pass it to bind. bind finds
 * each required child by id, wraps the included toolbar in its own ToolbarBinding and builds the
 * instance. A missing view ends in a NullPointerException naming its id. Fields are final and set
 * once, and getRoot returns the ConstraintLayout that holds them all.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView register;

  /**
   * Holds a binding for the included toolbar rather than a raw view, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull TextView codeBtn, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull TextView phone, @NonNull TextView register, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.codeBtn = codeBtn;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.phone = phone;
    this.register = register;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater has no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // the parent while attachment waits for the next step. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so after a break id holds the first absent view. If
    // code exists but codeBtn does not, the message names codeBtn.
    missingId: {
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so ToolbarBinding.bind receives a non-null
      // view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, code, codeBtn, etPwd,
          etPwdAgain, phone, register, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
