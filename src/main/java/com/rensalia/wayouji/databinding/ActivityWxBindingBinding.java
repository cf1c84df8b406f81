/*
 * Wraps the view tree of the activity_wx_binding layout so callers reach its seventeen child views
 * through public final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * tree straight to bind. bind finds each child by its resource id, stops at the first id it cannot
 * find and throws, so a returned object always has every field set. The instance holds no state
 * beyond these references, all of which point into the one tree they were found in.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.SettingBar;

public final class ActivityWxBindingBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree. It is kept private and handed out only through getRoot,
   * while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyerRt;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etCadNum;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView failTipTv;

  @NonNull
  public final RoundedImageView ivFront;

  @NonNull
  public final RoundedImageView ivOpposite;

  @NonNull
  public final RelativeLayout merchantRt;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlWxBinding;

  @NonNull
  public final SettingBar sbPersonDataAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so instances come only from bind, which has already found every reference; the
   * constructor itself checks nothing and only stores what it is given.
   */
  private ActivityWxBindingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buyerRt,
      @NonNull EditText etBankPhone, @NonNull EditText etCadNum, @NonNull EditText etCode,
      @NonNull TextView failTipTv, @NonNull RoundedImageView ivFront,
      @NonNull RoundedImageView ivOpposite, @NonNull RelativeLayout merchantRt,
      @NonNull TextView name, @NonNull RelativeLayout rlWxBinding,
      @NonNull SettingBar sbPersonDataAddress, @NonNull TextView tvBank, @NonNull TextView tvBegin,
      @NonNull TextView tvConfirm, @NonNull TextView tvEnd, @NonNull TextView tvIdNum,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.buyerRt = buyerRt;
    this.etBankPhone = etBankPhone;
    this.etCadNum = etCadNum;
    this.etCode = etCode;
    this.failTipTv = failTipTv;
    this.ivFront = ivFront;
    this.ivOpposite = ivOpposite;
    this.merchantRt = merchantRt;
    this.name = name;
    this.rlWxBinding = rlWxBinding;
    this.sbPersonDataAddress = sbPersonDataAddress;
    this.tvBank = tvBank;
    this.tvBegin = tvBegin;
    this.tvConfirm = tvConfirm;
    this.tvEnd = tvEnd;
    this.tvIdNum = tvIdNum;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards. That way the
   * view passed to bind is the layout's own root, not the parent that LayoutInflater returns when
   * it attaches. A non-null parent still lets the inflater build layout params for the root.
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the view that was not found.
    int id;
    // Each step assigns id first and breaks out of this block on a null result. The checks
    // therefore run in the order written, and only the first missing view is reported.
    // findChildViewById searches the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.buyerRt;
      RelativeLayout buyerRt = ViewBindings.findChildViewById(rootView, id);
      if (buyerRt == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_cad_num;
      EditText etCadNum = ViewBindings.findChildViewById(rootView, id);
      if (etCadNum == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fail_tip_tv;
      TextView failTipTv = ViewBindings.findChildViewById(rootView, id);
      if (failTipTv == null) {
        break missingId;
      }

      id = R.id.iv_front;
      RoundedImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_opposite;
      RoundedImageView ivOpposite = ViewBindings.findChildViewById(rootView, id);
      if (ivOpposite == null) {
        break missingId;
      }

      id = R.id.merchantRt;
      RelativeLayout merchantRt = ViewBindings.findChildViewById(rootView, id);
      if (merchantRt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_wx_binding;
      RelativeLayout rlWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlWxBinding == null) {
        break missingId;
      }

      id = R.id.sb_person_data_address;
      SettingBar sbPersonDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonDataAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_idNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityWxBindingBinding((LinearLayout) rootView, buyerRt, etBankPhone, etCadNum,
          etCode, failTipTv, ivFront, ivOpposite, merchantRt, name, rlWxBinding, sbPersonDataAddress,
          tvBank, tvBegin, tvConfirm, tvEnd, tvIdNum, tvSendCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If only tv_end
    // were absent, for example, the message would end in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
