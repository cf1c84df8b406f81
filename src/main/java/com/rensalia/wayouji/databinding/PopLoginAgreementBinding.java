/*
 * Binds the pop_login_agreement layout: a LinearLayout root holding two TextViews, agree and tv,
 * and an ImageView, close. Both inflate methods inflate the layout and hand the result to bind.
 * bind looks up the three ids in a fixed order and builds the binding only when all are found. The
 * fields are final and set once by the private constructor, so every instance comes from bind.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tv;

  private PopLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView close, @NonNull TextView tv) {
    this.rootView = rootView;
    this.agree = agree;
    this.close = close;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run agree, close, tv, and the first null breaks out of this block with id still
    // naming that view. For example, if agree is found but close is not, id holds R.id.close and
    // the exception message names close.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PopLoginAgreementBinding((LinearLayout) rootView, agree, close, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
