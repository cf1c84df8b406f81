/*
 * Exposes the two TextViews of the pop_red_envelope_des layout, whose root is a RelativeLayout.
 * Either inflate overload inflates the layout and calls bind. bind looks up des_title_tv1 and then
 * des_title_tv2, and throws a NullPointerException naming the first one it cannot find.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopRedEnvelopeDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camel case: des_title_tv1 becomes desTitleTv1.
   */
  @NonNull
  public final TextView desTitleTv1;

  @NonNull
  public final TextView desTitleTv2;

  private PopRedEnvelopeDesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView desTitleTv1, @NonNull TextView desTitleTv2) {
    this.rootView = rootView;
    this.desTitleTv1 = desTitleTv1;
    this.desTitleTv2 = desTitleTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedEnvelopeDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedEnvelopeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root; parent only supplies LayoutParams, and
    // the optional add follows.
    View root = inflater.inflate(R.layout.pop_red_envelope_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedEnvelopeDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.des_title_tv1;
      TextView desTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (desTitleTv1 == null) {
        break missingId;
      }

      id = R.id.des_title_tv2;
      TextView desTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (desTitleTv2 == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout at the top of the layout, or this cast throws
      // ClassCastException.
      return new PopRedEnvelopeDesBinding((RelativeLayout) rootView, desTitleTv1, desTitleTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
