/*
 * Binds the activity_pay_wtb_generate_order layout and gives callers direct fields for its root
 * and three children. inflate creates the tree and passes it to bind. bind resolves the children
 * by id one after another and either returns a filled holder or throws a NullPointerException
 * carrying the resource name of the first id it could not resolve.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityPayWtbGenerateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout lt;

  private ActivityPayWtbGenerateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goPay, @NonNull LinearLayout llKf, @NonNull LinearLayout lt) {
    this.rootView = rootView;
    this.goPay = goPay;
    this.llKf = llKf;
    this.lt = lt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWtbGenerateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWtbGenerateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value. A given parent only supplies
    // layout params until addView below attaches the layout to it.
    View root = inflater.inflate(R.layout.activity_pay_wtb_generate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWtbGenerateOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      // The resource id is ll_kf while the field is llKf, so search layout files for the id name.
      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.lt;
      LinearLayout lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children were found.
      return new ActivityPayWtbGenerateOrderBinding((LinearLayout) rootView, goPay, llKf, lt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
