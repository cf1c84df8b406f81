/*
 * Binds the pop_offer layout: a LinearLayout root holding an EditText, content, a TextView,
 * welfareRatio, and a nested LinearLayout, welfareRatioLt. The two inflate methods share one path
 * that inflates the layout and then calls bind. bind finds the three views by id and builds the
 * binding, or throws a NullPointerException naming the first view it could not find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView welfareRatio;

  @NonNull
  public final LinearLayout welfareRatioLt;

  private PopOfferBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView welfareRatio, @NonNull LinearLayout welfareRatioLt) {
    this.rootView = rootView;
    this.content = content;
    this.welfareRatio = welfareRatio;
    this.welfareRatioLt = welfareRatioLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is content, welfareRatio, welfareRatioLt. If welfareRatioLt is missing after the two
    // earlier views are found, id is left at R.id.welfareRatioLt, and only that name reaches the
    // message.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.welfareRatio;
      TextView welfareRatio = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatio == null) {
        break missingId;
      }

      id = R.id.welfareRatioLt;
      // findChildViewById is generic, so the declared type of this local decides the view type
      // returned; a view with this id that is not a LinearLayout fails at this assignment with
      // ClassCastException.
      LinearLayout welfareRatioLt = ViewBindings.findChildViewById(rootView, id);
      if (welfareRatioLt == null) {
        break missingId;
      }

      return new PopOfferBinding((LinearLayout) rootView, content, welfareRatio, welfareRatioLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
