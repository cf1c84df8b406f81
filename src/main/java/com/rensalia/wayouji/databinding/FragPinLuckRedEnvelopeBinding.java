/*
 * Binds the frag_pin_luck_red_envelope layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up three AppCompatEditText inputs and one TextView by id and
 * keeps them with the LinearLayout root. Callers reach the views through the public final fields
 * and the root through getRoot, and none of these change after construction.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class FragPinLuckRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText redEnvelopesCoverEt;

  @NonNull
  public final AppCompatEditText redEnvelopesNumEt;

  @NonNull
  public final TextView redEnvelopesQuotaTv;

  @NonNull
  public final AppCompatEditText redEnvelopesQuotasEt;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private FragPinLuckRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText redEnvelopesCoverEt, @NonNull AppCompatEditText redEnvelopesNumEt,
      @NonNull TextView redEnvelopesQuotaTv, @NonNull AppCompatEditText redEnvelopesQuotasEt) {
    this.rootView = rootView;
    this.redEnvelopesCoverEt = redEnvelopesCoverEt;
    this.redEnvelopesNumEt = redEnvelopesNumEt;
    this.redEnvelopesQuotaTv = redEnvelopesQuotaTv;
    this.redEnvelopesQuotasEt = redEnvelopesQuotasEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPinLuckRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPinLuckRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching stays false so
    // the call returns the layout's own root rather than the parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_pin_luck_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPinLuckRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so only
    // the first missing view is reported. For example, if red_envelopes_num_et is absent, the
    // cover lookup passes, id is set to the num id, and the error names that resource.
    missingId: {
      id = R.id.red_envelopes_cover_et;
      AppCompatEditText redEnvelopesCoverEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesCoverEt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_num_et;
      AppCompatEditText redEnvelopesNumEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesNumEt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_quota_tv;
      TextView redEnvelopesQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaTv == null) {
        break missingId;
      }

      id = R.id.red_envelopes_quotas_et;
      AppCompatEditText redEnvelopesQuotasEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotasEt == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragPinLuckRedEnvelopeBinding((LinearLayout) rootView, redEnvelopesCoverEt,
          redEnvelopesNumEt, redEnvelopesQuotaTv, redEnvelopesQuotasEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
