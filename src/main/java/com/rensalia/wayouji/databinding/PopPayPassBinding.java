/*
 * Binds the pop_pay_pass layout, whose root element is itself a PayPassView, so no child lookups
 * are needed. bind casts the given view twice, which makes getRoot and passRt the same object. A
 * root of any other type fails with ClassCastException.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.ui.hall.home.pay.weight.PayPassView;

public final class PopPayPassBinding implements ViewBinding {
  @NonNull
  private final PayPassView rootView;

  @NonNull
  public final PayPassView passRt;

  private PopPayPassBinding(@NonNull PayPassView rootView, @NonNull PayPassView passRt) {
    this.rootView = rootView;
    this.passRt = passRt;
  }

  @Override
  @NonNull
  public PayPassView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayPassBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a NullPointerException with a
    // message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to PayPassView as itself, not searched among its children, so passRt and
    // the root are one view.
    PayPassView passRt = (PayPassView) rootView;

    return new PopPayPassBinding((PayPassView) rootView, passRt);
  }
}
