/*
 * Binds pop_assistance_count: a LinearLayout root with the TextViews cancel, num and sure and two
 * ImageViews, numAdd and numDel. inflate produces the tree and calls bind, which resolves the five
 * children in the order cancel, num, numAdd, numDel, sure. The first absent child raises an
 * exception; otherwise the private constructor stores them all. The class attaches no listeners
 * and sets no text, so any behaviour for these views belongs to code holding the binding.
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

/**
 * A view binding class for the layout file {@code pop_assistance_count.xml}.
 */
public final class PopAssistanceCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Only a reference to the view; its text is neither read nor set in this class.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView sure;

  private PopAssistanceCountBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.num = num;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAssistanceCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAssistanceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root instead of the parent. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pop_assistance_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAssistanceCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, if cancel, num and numAdd are found but numDel is not, id equals R.id.numDel at
    // the break, sure is never looked up, and the message ends in id/numDel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numAdd;
      ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.numDel;
      ImageView numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new PopAssistanceCountBinding((LinearLayout) rootView, cancel, num, numAdd, numDel,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
