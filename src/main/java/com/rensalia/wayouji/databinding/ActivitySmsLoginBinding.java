/*
 * Gives typed access to the eight views of the activity_sms_login layout, including three EditText
 * inputs, a CheckBox and four TextViews. A caller inflates the layout here or passes an existing
 * root to bind, which finds each view by id in a fixed order and stores them in final fields. A
 * binding only exists when all eight views were found, and the root returned by getRoot is the
 * view a caller sets as content.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * Holds one screen's view references for as long as the caller keeps the binding; nothing here
 * clears or refreshes them.
 */
public final class ActivitySmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText etCommunityCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView passLogin;

  @NonNull
  public final EditText phone;

  /**
   * Private so that bind is the single path that creates a binding, which keeps every field
   * matched to a view that was actually found.
   */
  private ActivitySmsLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull CheckBox cb, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull EditText etCommunityCode, @NonNull TextView login, @NonNull TextView passLogin,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.cb = cb;
    this.code = code;
    this.codeBtn = codeBtn;
    this.etCommunityCode = etCommunityCode;
    this.login = login;
    this.passLogin = passLogin;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, cast once, so callers can pass it to
    // setContentView or a container.
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, which is the usual call for a whole
    // activity screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually means the root is always available
    // to bind whichever way attachToParent is set; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each first writes id, so the exception below reports the
    // earliest missing view, not all of them.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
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

      // The field name etCommunityCode comes from the id et_community_code; renaming the id in the
      // layout changes R.id and breaks this line.
      id = R.id.et_community_code;
      EditText etCommunityCode = ViewBindings.findChildViewById(rootView, id);
      if (etCommunityCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passLogin;
      TextView passLogin = ViewBindings.findChildViewById(rootView, id);
      if (passLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivitySmsLoginBinding((LinearLayout) rootView, agreementTv, cb, code, codeBtn,
          etCommunityCode, login, passLogin, phone);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
