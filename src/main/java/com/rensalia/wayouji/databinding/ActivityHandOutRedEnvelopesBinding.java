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

/**
 * Holds the views of R.layout.activity_hand_out_red_envelopes: the red-envelope toolbar, the
 * amount and its echo, the cover text and the send button.
 */
public final class ActivityHandOutRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handOutRedEnvelopesTv;

  @NonNull
  public final EditText redEnvelopesCoverEt;

  @NonNull
  public final EditText redEnvelopesQuotaEt;

  @NonNull
  public final TextView redEnvelopesQuotaTv;

  @NonNull
  public final ToolbarRedEnvelopesBinding toolbar;

  private ActivityHandOutRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView handOutRedEnvelopesTv, @NonNull EditText redEnvelopesCoverEt,
      @NonNull EditText redEnvelopesQuotaEt, @NonNull TextView redEnvelopesQuotaTv,
      @NonNull ToolbarRedEnvelopesBinding toolbar) {
    this.rootView = rootView;
    this.handOutRedEnvelopesTv = handOutRedEnvelopesTv;
    this.redEnvelopesCoverEt = redEnvelopesCoverEt;
    this.redEnvelopesQuotaEt = redEnvelopesQuotaEt;
    this.redEnvelopesQuotaTv = redEnvelopesQuotaTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandOutRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandOutRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hand_out_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandOutRedEnvelopesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand_out_red_envelopes_tv;
      TextView handOutRedEnvelopesTv = ViewBindings.findChildViewById(rootView, id);
      if (handOutRedEnvelopesTv == null) {
        break missingId;
      }
      id = R.id.red_envelopes_cover_et;
      EditText redEnvelopesCoverEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesCoverEt == null) {
        break missingId;
      }
      id = R.id.red_envelopes_quota_et;
      EditText redEnvelopesQuotaEt = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaEt == null) {
        break missingId;
      }
      id = R.id.red_envelopes_quota_tv;
      TextView redEnvelopesQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesQuotaTv == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarRedEnvelopesBinding binding_toolbar = ToolbarRedEnvelopesBinding.bind(toolbar);
      return new ActivityHandOutRedEnvelopesBinding((LinearLayout) rootView, handOutRedEnvelopesTv,
          redEnvelopesCoverEt, redEnvelopesQuotaEt, redEnvelopesQuotaTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
