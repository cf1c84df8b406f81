/*
 * Binds the item_receive_red_envelopes layout, a LinearLayout root holding an included sub-layout,
 * a RoundedImageView and three TextViews, to final fields. Unlike the plain child lookups, the
 * line_view child is not stored as a view but wrapped by LineBinding.bind, so callers reach its
 * contents through the nested lineView binding. Both inflate overloads end in bind, which checks
 * line_view, receive_header_iv, receive_name_tv, receive_quota_tv and receive_time_tv in order and
 * throws on the first one missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

public final class ItemReceiveRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the line_view child, not the child view itself.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final RoundedImageView receiveHeaderIv;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final TextView receiveQuotaTv;

  @NonNull
  public final TextView receiveTimeTv;

  private ItemReceiveRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull LineBinding lineView, @NonNull RoundedImageView receiveHeaderIv,
      @NonNull TextView receiveNameTv, @NonNull TextView receiveQuotaTv,
      @NonNull TextView receiveTimeTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.receiveHeaderIv = receiveHeaderIv;
    this.receiveNameTv = receiveNameTv;
    this.receiveQuotaTv = receiveQuotaTv;
    this.receiveTimeTv = receiveTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is then added with addView.
    // The parent passed to inflate only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_receive_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveRedEnvelopesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.line_view;
      // Fetched as a plain View and passed to LineBinding.bind, so any failure inside that call
      // happens before the remaining four ids are checked.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.receive_header_iv;
      RoundedImageView receiveHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveHeaderIv == null) {
        break missingId;
      }

      id = R.id.receive_name_tv;
      TextView receiveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameTv == null) {
        break missingId;
      }

      id = R.id.receive_quota_tv;
      TextView receiveQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveQuotaTv == null) {
        break missingId;
      }

      id = R.id.receive_time_tv;
      TextView receiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding, not the raw line_view, is passed
      // to the constructor.
      return new ItemReceiveRedEnvelopesBinding((LinearLayout) rootView, binding_lineView,
          receiveHeaderIv, receiveNameTv, receiveQuotaTv, receiveTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
