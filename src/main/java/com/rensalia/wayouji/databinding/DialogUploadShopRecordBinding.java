/*
 * Wraps the dialog_upload_shop_record layout so callers reach its views through typed fields
 * instead of repeated id lookups. The inflate methods load the layout without attaching it, add it
 * to the parent only on request, and pass the root to bind. bind looks up eight child views by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Otherwise it builds a holder whose public final fields expose the views and whose
 * getRoot returns the ConstraintLayout root, so a caller gets either every view non-null or no
 * instance at all.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class DialogUploadShopRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadShopRecordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etOrder, @NonNull ImageView ivClose, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvChange, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etOrder = etOrder;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadShopRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent during inflation,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadShopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent only shapes the
    // root's layout params and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_upload_shop_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadShopRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one checked, e.g. et_name is reported before et_order.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUploadShopRecordBinding((ConstraintLayout) rootView, etName, etOrder,
          ivClose, tv1, tv2, tvChange, tvConfirm, tvTitle);
    }
    // Turns the integer id into its package-qualified resource name, in the form
    // package:id/et_order, so the message points at a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
