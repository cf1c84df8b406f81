/*
 * Binds the pop_agreement layout: a LinearLayout root with three TextViews, agree, agreementDesc
 * and refuse, exposed as public final fields. inflate builds the view tree and passes it to bind.
 * bind finds the three children in that order and stops with an exception at the first absent one;
 * otherwise it hands them to the private constructor.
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

/**
 * A view binding class for the layout file {@code pop_agreement.xml}.
 */
public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agreementDesc;

  @NonNull
  public final TextView refuse;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private PopAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView agreementDesc, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreementDesc = agreementDesc;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If agree is found but agreementDesc is not, id is R.id.agreementDesc at the break, and the
    // exception message ends with id/agreementDesc. refuse is then never looked up.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreementDesc;
      TextView agreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (agreementDesc == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      return new PopAgreementBinding((LinearLayout) rootView, agree, agreementDesc, refuse);
    }
    // The name is resolved through the root view's own Resources, the ones it was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
