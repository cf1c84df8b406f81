/*
 * Binds the property agreement layout. inflate builds the tree from its resource, and bind
 * resolves five required children by ID, then stores them with the LinearLayout root in an
 * immutable binding. A missing ID makes bind throw, naming that ID, rather than return a partial
 * binding.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class ActivityPropertyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout openLt;

  @NonNull
  public final LinearLayout webLt;

  private ActivityPropertyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull CheckBox cb, @NonNull TextView open,
      @NonNull LinearLayout openLt, @NonNull LinearLayout webLt) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.cb = cb;
    this.open = open;
    this.openLt = openLt;
    this.webLt = webLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given, but attaching is done
    // separately so bind receives the inflated root, not the parent. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_property_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that after a break it identifies the failing view.
    // With agreementTv present and cb absent, the message names cb and the later IDs are never
    // checked.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.cb;
      // cb must be a CheckBox or a subclass; another view type under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openLt;
      LinearLayout openLt = ViewBindings.findChildViewById(rootView, id);
      if (openLt == null) {
        break missingId;
      }

      id = R.id.webLt;
      LinearLayout webLt = ViewBindings.findChildViewById(rootView, id);
      if (webLt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityPropertyAgreementBinding((LinearLayout) rootView, agreementTv, cb, open,
          openLt, webLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
