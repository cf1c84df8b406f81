/*
 * Gives typed access to the ui_dialog layout, whose root is a CardView holding a LinearLayout
 * container, title, cancel and confirm text views, and a view named vUiLine. inflate loads the
 * layout and passes its root to bind. bind checks the five children in turn, and the first missing
 * one stops the search and raises a NullPointerException naming its resource ID.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.SmartTextView;

public final class UiDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout llUiContainer;

  public final SmartTextView tvUiCancel;

  public final AppCompatTextView tvUiConfirm;

  public final SmartTextView tvUiTitle;

  public final View vUiLine;

  private UiDialogBinding(CardView rootView, LinearLayout llUiContainer,
      SmartTextView tvUiCancel, AppCompatTextView tvUiConfirm, SmartTextView tvUiTitle,
      View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static UiDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the caller sets
    // them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  public static UiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiDialogBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id left at
    // the missing view. When several views are absent, the order of the checks decides which ID is
    // reported.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a different root type throws
      // ClassCastException here.
      return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
