/*
 * Binds the activity_ke_fu_work_order layout, a LinearLayout root holding a form: buyer and seller
 * radio buttons, order, phone and question inputs, a NiceSpinner, a RecyclerView, and cancel and
 * submit text views. inflate creates the tree and delegates to bind. bind resolves the nine child
 * IDs in declaration order and throws a NullPointerException naming the first one absent, so every
 * public field is non-null once an instance exists. Holding no other state, the binding is only a
 * typed handle on views owned by the inflated tree.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner;

public final class ActivityKeFuWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buyerRb;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView kfOrder;

  @NonNull
  public final EditText kfPhone;

  @NonNull
  public final EditText kfQuestion;

  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton sellerRb;

  @NonNull
  public final TextView submit;

  private ActivityKeFuWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buyerRb, @NonNull TextView cancel, @NonNull TextView kfOrder,
      @NonNull EditText kfPhone, @NonNull EditText kfQuestion, @NonNull NiceSpinner niceSpinner,
      @NonNull RecyclerView rv, @NonNull RadioButton sellerRb, @NonNull TextView submit) {
    this.rootView = rootView;
    this.buyerRb = buyerRb;
    this.cancel = cancel;
    this.kfOrder = kfOrder;
    this.kfPhone = kfPhone;
    this.kfQuestion = kfQuestion;
    this.niceSpinner = niceSpinner;
    this.rv = rv;
    this.sellerRb = sellerRb;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. The explicit addView attaches
    // only when requested, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_ke_fu_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuWorkOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order buyerRb, cancel, kfOrder, kfPhone, kfQuestion, niceSpinner, rv,
    // sellerRb, submit. When several are missing, only the first in this order appears in the
    // error.
    missingId: {
      id = R.id.buyerRb;
      RadioButton buyerRb = ViewBindings.findChildViewById(rootView, id);
      if (buyerRb == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.kfOrder;
      TextView kfOrder = ViewBindings.findChildViewById(rootView, id);
      if (kfOrder == null) {
        break missingId;
      }

      id = R.id.kfPhone;
      // kfPhone and kfQuestion are typed as EditText while kfOrder is a TextView. A view under one
      // of these IDs whose class does not match the declared type fails at the assignment with
      // ClassCastException.
      EditText kfPhone = ViewBindings.findChildViewById(rootView, id);
      if (kfPhone == null) {
        break missingId;
      }

      id = R.id.kfQuestion;
      EditText kfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (kfQuestion == null) {
        break missingId;
      }

      id = R.id.niceSpinner;
      // The generic result is cast to the project's NiceSpinner on assignment, so a view of any
      // other class under this ID throws ClassCastException here rather than returning null.
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sellerRb;
      RadioButton sellerRb = ViewBindings.findChildViewById(rootView, id);
      if (sellerRb == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The argument order must match the constructor. Several arguments share a type (two
      // RadioButtons, three TextViews, two EditTexts), so a swap would compile but bind the wrong
      // views.
      return new ActivityKeFuWorkOrderBinding((LinearLayout) rootView, buyerRb, cancel, kfOrder,
          kfPhone, kfQuestion, niceSpinner, rv, sellerRb, submit);
    }
    // id keeps the ID of the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
