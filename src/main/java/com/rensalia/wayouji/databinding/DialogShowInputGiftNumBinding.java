/*
 * Wraps the dialog_show_input_gift_num layout, holding its ConstraintLayout root, one EditText and
 * four TextViews. inflate creates the tree and passes it to bind, which checks each child ID in
 * turn. bind either returns a fully populated binding or throws, naming the first missing ID.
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

public final class DialogShowInputGiftNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with non-null views, so every field is set exactly once and is
   * never null.
   */
  private DialogShowInputGiftNumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowInputGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowInputGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and the separate addView step attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_input_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowInputGiftNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the error path report the right view. If et_num
      // is absent, the block is left right here and the message names et_num.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogShowInputGiftNumBinding((ConstraintLayout) rootView, etNum, tvCancel,
          tvConfirm, tvSize, tvTitle);
    }
    // The NullPointerException means the inflated tree lacks a view the fields require. The int ID
    // is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
