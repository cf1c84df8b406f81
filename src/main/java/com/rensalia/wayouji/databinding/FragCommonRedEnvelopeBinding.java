/*
 * Holds the views of the frag_common_red_envelope layout: three AppCompatEditText inputs and one
 * TextView under a LinearLayout root, with the ids red_envelopes_cover_et, red_envelopes_num_et,
 * red_envelopes_quota_et and red_envelopes_quota_tv. inflate builds the tree detached, attaches it
 * only on request, and calls bind. bind checks those ids in that order and throws a
 * NullPointerException naming the first one it cannot find. Two of the id names also appear in
 * frag_exclusive_red_envelope, and each binding checks only its own set within its own root.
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

public final class FragCommonRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText redEnvelopesCoverEt;

  @NonNull
  public final AppCompatEditText redEnvelopesNumEt;

  @NonNull
  public final AppCompatEditText redEnvelopesQuotaEt;

  @NonNull
  public final TextView redEnvelopesQuotaTv;

  private FragCommonRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText redEnvelopesCoverEt, @NonNull AppCompatEditText redEnvelopesNumEt,
      @NonNull AppCompatEditText redEnvelopesQuotaEt,
      @NonNull TextView redEnvelopesQuotaTv) {
    this.rootView = rootView;
    this.redEnvelopesCoverEt = redEnvelopesCoverEt;
    this.redEnvelopesNumEt = redEnvelopesNumEt;
    this.redEnvelopesQuotaEt = redEnvelopesQuotaEt;
    this.redEnvelopesQuotaTv = redEnvelopesQuotaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommonRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommonRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true, the
    // next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_common_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommonRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookup is confined to this root, so sharing names such as red_envelopes_cover_et with
      // another layout does not mix their views.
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

      id = R.id.red_envelopes_quota_et;
      AppCompatEditText redEnvelopesQuotaEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaEt == null) {
        break missingId;
      }

      // The last required view; if it is the only one missing, the three inputs were already found
      // and the error names red_envelopes_quota_tv.
      id = R.id.red_envelopes_quota_tv;
      TextView redEnvelopesQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaTv == null) {
        break missingId;
      }

      // All four views are non-null here; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragCommonRedEnvelopeBinding((LinearLayout) rootView, redEnvelopesCoverEt,
          redEnvelopesNumEt, redEnvelopesQuotaEt, redEnvelopesQuotaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
