/*
 * Binds the pop_red_envelope_title_right layout, giving direct access to its two TextViews under a
 * RelativeLayout root. Inflation always goes through bind. bind checks red_envelope_des_tv and
 * then take_red_envelope_record_tv, and creates the binding only when both exist. Otherwise it
 * throws with the resource name of the missing id.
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

public final class PopRedEnvelopeTitleRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView redEnvelopeDesTv;

  @NonNull
  public final TextView takeRedEnvelopeRecordTv;

  private PopRedEnvelopeTitleRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redEnvelopeDesTv, @NonNull TextView takeRedEnvelopeRecordTv) {
    this.rootView = rootView;
    this.redEnvelopeDesTv = redEnvelopeDesTv;
    this.takeRedEnvelopeRecordTv = takeRedEnvelopeRecordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedEnvelopeTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedEnvelopeTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, because the inflater would then return parent and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.pop_red_envelope_title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedEnvelopeTitleRightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below,
    // carrying the id that failed.
    missingId: {
      id = R.id.red_envelope_des_tv;
      TextView redEnvelopeDesTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeDesTv == null) {
        break missingId;
      }

      id = R.id.take_red_envelope_record_tv;
      TextView takeRedEnvelopeRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (takeRedEnvelopeRecordTv == null) {
        break missingId;
      }

      // Both views were found; the root is cast to RelativeLayout, which throws ClassCastException
      // if bind was given a root of another type.
      return new PopRedEnvelopeTitleRightBinding((RelativeLayout) rootView, redEnvelopeDesTv,
          takeRedEnvelopeRecordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
