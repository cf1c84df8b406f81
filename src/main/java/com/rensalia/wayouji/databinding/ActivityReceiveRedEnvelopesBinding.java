/*
 * Gives typed, non-null access to the eight views of the activity_receive_red_envelopes layout
 * under its LinearLayout root. They are a LinearLayout, a RecyclerView, three TextViews, a
 * RoundedImageView, a SmartRefreshLayout and the toolbar include. The inflate overloads create the
 * tree and pass its root to bind, which looks the views up by id in field order and stops at the
 * first one absent. The toolbar is wrapped in its own ToolbarRedEnvelopesBinding before the
 * private constructor receives everything.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityReceiveRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerNameLl;

  @NonNull
  public final RecyclerView receiveRv;

  @NonNull
  public final TextView sendCoverTv;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library, and the layout's
   * send_header_iv must be of this class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView sendHeaderIv;

  @NonNull
  public final TextView sendNameTv;

  @NonNull
  public final TextView sendQuotaTv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Uses the same binding type as the toolbar fields of the qun red envelopes and receive record
   * screens, so the included toolbar's views are reached the same way on each.
   */
  @NonNull
  public final ToolbarRedEnvelopesBinding toolbar;

  private ActivityReceiveRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerNameLl, @NonNull RecyclerView receiveRv,
      @NonNull TextView sendCoverTv, @NonNull RoundedImageView sendHeaderIv,
      @NonNull TextView sendNameTv, @NonNull TextView sendQuotaTv, @NonNull SmartRefreshLayout sm,
      @NonNull ToolbarRedEnvelopesBinding toolbar) {
    this.rootView = rootView;
    this.headerNameLl = headerNameLl;
    this.receiveRv = receiveRv;
    this.sendCoverTv = sendCoverTv;
    this.sendHeaderIv = sendHeaderIv;
    this.sendNameTv = sendNameTv;
    this.sendQuotaTv = sendQuotaTv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveRedEnvelopesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    // Ids are snake_case while the fields are camelCase; for example, header_name_ll fills
    // headerNameLl. A miss on any of them leaves id holding that id when the block is left.
    missingId: {
      id = R.id.header_name_ll;
      LinearLayout headerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (headerNameLl == null) {
        break missingId;
      }

      id = R.id.receive_rv;
      RecyclerView receiveRv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRv == null) {
        break missingId;
      }

      id = R.id.send_cover_tv;
      TextView sendCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCoverTv == null) {
        break missingId;
      }

      id = R.id.send_header_iv;
      RoundedImageView sendHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (sendHeaderIv == null) {
        break missingId;
      }

      id = R.id.send_name_tv;
      TextView sendNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sendNameTv == null) {
        break missingId;
      }

      id = R.id.send_quota_tv;
      TextView sendQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (sendQuotaTv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Made only after the toolbar view was found, and from that view alone.
      ToolbarRedEnvelopesBinding binding_toolbar = ToolbarRedEnvelopesBinding.bind(toolbar);

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityReceiveRedEnvelopesBinding((LinearLayout) rootView, headerNameLl, receiveRv,
          sendCoverTv, sendHeaderIv, sendNameTv, sendQuotaTv, sm, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
