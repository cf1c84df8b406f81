/*
 * Binds the frag_exclusive_red_envelope layout, whose LinearLayout root holds two
 * AppCompatEditText inputs and two TextViews. inflate loads the layout detached, adds it to a
 * parent only when attachToParent is true, and calls bind. bind looks up red_envelopes_cover_et,
 * red_envelopes_quota_tv, red_envelopes_quotas_et and red_envelopes_who_tv in that order and
 * throws a NullPointerException naming the first one that is absent. The cover and quota_tv ids
 * match those in frag_common_red_envelope, while the second input uses red_envelopes_quotas_et
 * rather than red_envelopes_quota_et.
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

public final class FragExclusiveRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText redEnvelopesCoverEt;

  @NonNull
  public final TextView redEnvelopesQuotaTv;

  /**
   * Bound to the plural id red_envelopes_quotas_et, which is a different id from
   * red_envelopes_quota_et, so the layout must keep that exact name for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText redEnvelopesQuotasEt;

  @NonNull
  public final TextView redEnvelopesWhoTv;

  private FragExclusiveRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText redEnvelopesCoverEt, @NonNull TextView redEnvelopesQuotaTv,
      @NonNull AppCompatEditText redEnvelopesQuotasEt, @NonNull TextView redEnvelopesWhoTv) {
    this.rootView = rootView;
    this.redEnvelopesCoverEt = redEnvelopesCoverEt;
    this.redEnvelopesQuotaTv = redEnvelopesQuotaTv;
    this.redEnvelopesQuotasEt = redEnvelopesQuotasEt;
    this.redEnvelopesWhoTv = redEnvelopesWhoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and any attachment is done by hand, so bind always sees this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.frag_exclusive_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExclusiveRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.red_envelopes_cover_et;
      AppCompatEditText redEnvelopesCoverEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesCoverEt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_quota_tv;
      TextView redEnvelopesQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaTv == null) {
        break missingId;
      }

      // If this id is missing, the first two lookups have already succeeded and the error names
      // red_envelopes_quotas_et.
      id = R.id.red_envelopes_quotas_et;
      AppCompatEditText redEnvelopesQuotasEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotasEt == null) {
        break missingId;
      }

      id = R.id.red_envelopes_who_tv;
      TextView redEnvelopesWhoTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesWhoTv == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a LinearLayout root.
      return new FragExclusiveRedEnvelopeBinding((LinearLayout) rootView, redEnvelopesCoverEt,
          redEnvelopesQuotaTv, redEnvelopesQuotasEt, redEnvelopesWhoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
