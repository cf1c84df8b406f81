/*
 * Gives typed access to the pop_quotation_way layout: a RadioGroup and two RadioButtons under a
 * LinearLayout root. The inflate overloads build the layout and delegate to bind. bind finds each
 * view by id and returns a binding only if all three are present; otherwise it throws an exception
 * that names the missing id.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopQuotationWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton goodsIn;

  @NonNull
  public final RadioButton goodsNew;

  @NonNull
  public final RadioGroup rp;

  private PopQuotationWayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton goodsIn,
      @NonNull RadioButton goodsNew, @NonNull RadioGroup rp) {
    this.rootView = rootView;
    this.goodsIn = goodsIn;
    this.goodsNew = goodsNew;
    this.rp = rp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuotationWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuotationWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind must receive; a true
    // flag would return parent instead.
    View root = inflater.inflate(R.layout.pop_quotation_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuotationWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goodsIn;
      // The buttons are looked up on their own by id, so they are found wherever they sit under
      // the root, not only inside rp.
      RadioButton goodsIn = ViewBindings.findChildViewById(rootView, id);
      if (goodsIn == null) {
        break missingId;
      }

      id = R.id.goodsNew;
      RadioButton goodsNew = ViewBindings.findChildViewById(rootView, id);
      if (goodsNew == null) {
        break missingId;
      }

      id = R.id.rp;
      RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
      if (rp == null) {
        break missingId;
      }

      return new PopQuotationWayBinding((LinearLayout) rootView, goodsIn, goodsNew, rp);
    }
    // This point is reached only after a break; id then names the first of goodsIn, goodsNew and
    // rp that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
