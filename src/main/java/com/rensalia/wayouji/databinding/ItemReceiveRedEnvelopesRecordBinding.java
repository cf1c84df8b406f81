/*
 * Gives typed access to the views of the item_receive_red_envelopes_record layout, whose
 * LinearLayout root holds a nested line view and three TextViews. Both inflate overloads end in
 * bind. bind looks up every required child by ID, wraps the line view in a LineBinding, and only
 * then builds the holder. After that the public final fields never change.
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

import com.rensalia.wayouji.R;

public final class ItemReceiveRedEnvelopesRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind by passing the child found under the ID line_view to LineBinding.bind, so it holds
   * a binding rather than a raw View.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final TextView receiveRecordNameTv;

  @NonNull
  public final TextView receiveRecordQuotaTv;

  @NonNull
  public final TextView receiveRecordTimeTv;

  private ItemReceiveRedEnvelopesRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LineBinding lineView, @NonNull TextView receiveRecordNameTv,
      @NonNull TextView receiveRecordQuotaTv, @NonNull TextView receiveRecordTimeTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.receiveRecordNameTv = receiveRecordNameTv;
    this.receiveRecordQuotaTv = receiveRecordQuotaTv;
    this.receiveRecordTimeTv = receiveRecordTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveRedEnvelopesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveRedEnvelopesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets the view it expects. Attaching is done by hand below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_receive_red_envelopes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveRedEnvelopesRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a view is absent the break leaves id at that
    // view's ID. For example, if line_view is found but receive_record_name_tv is not, the
    // exception below names receive_record_name_tv and the later lookups never run.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.receive_record_name_tv;
      TextView receiveRecordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordNameTv == null) {
        break missingId;
      }

      id = R.id.receive_record_quota_tv;
      TextView receiveRecordQuotaTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordQuotaTv == null) {
        break missingId;
      }

      id = R.id.receive_record_time_tv;
      TextView receiveRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemReceiveRedEnvelopesRecordBinding((LinearLayout) rootView, binding_lineView,
          receiveRecordNameTv, receiveRecordQuotaTv, receiveRecordTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
