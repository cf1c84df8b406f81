/*
 * Binds the ali_binding layout, a LinearLayout root holding two EditText fields, a RelativeLayout
 * and two TextViews, to public final fields. inflate creates the tree and passes it to bind. bind
 * resolves et_cad_num, et_cad_num_again, merchantRt, tv_confirm and tv_realName in that order and
 * throws on the first one that is missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityAliBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case form of the snake_case ids, so et_cad_num becomes etCadNum and
   * tv_realName becomes tvRealName.
   */
  @NonNull
  public final EditText etCadNum;

  @NonNull
  public final EditText etCadNumAgain;

  /**
   * Typed as RelativeLayout, so the view with id merchantRt must be one, or the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout merchantRt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRealName;

  private ActivityAliBindingBinding(@NonNull LinearLayout rootView, @NonNull EditText etCadNum,
      @NonNull EditText etCadNumAgain, @NonNull RelativeLayout merchantRt,
      @NonNull TextView tvConfirm, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.etCadNum = etCadNum;
    this.etCadNumAgain = etCadNumAgain;
    this.merchantRt = merchantRt;
    this.tvConfirm = tvConfirm;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the new root for bind, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ali_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_cad_num;
      EditText etCadNum = ViewBindings.findChildViewById(rootView, id);
      if (etCadNum == null) {
        break missingId;
      }

      id = R.id.et_cad_num_again;
      EditText etCadNumAgain = ViewBindings.findChildViewById(rootView, id);
      if (etCadNumAgain == null) {
        break missingId;
      }

      id = R.id.merchantRt;
      RelativeLayout merchantRt = ViewBindings.findChildViewById(rootView, id);
      if (merchantRt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityAliBindingBinding((LinearLayout) rootView, etCadNum, etCadNumAgain,
          merchantRt, tvConfirm, tvRealName);
    }
    // id holds the last attempted lookup, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
