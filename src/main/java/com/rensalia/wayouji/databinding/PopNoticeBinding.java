/*
 * Binds the pop_notice layout: a LinearLayout root containing an ImageView, closeNoticePopIv, and
 * a TextView, noticePopContentTv. inflate builds the view tree and passes it to bind, which
 * resolves both ids and wraps them with the root in a new instance. The field names are camel-case
 * forms of the layout ids close_notice_pop_iv and notice_pop_content_tv.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNoticePopIv;

  @NonNull
  public final TextView noticePopContentTv;

  private PopNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeNoticePopIv,
      @NonNull TextView noticePopContentTv) {
    this.rootView = rootView;
    this.closeNoticePopIv = closeNoticePopIv;
    this.noticePopContentTv = noticePopContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image id is checked before the text id, so when both are absent the exception names
    // close_notice_pop_iv. getResourceName turns the int id back into its full resource name for
    // the message.
    missingId: {
      id = R.id.close_notice_pop_iv;
      ImageView closeNoticePopIv = ViewBindings.findChildViewById(rootView, id);
      if (closeNoticePopIv == null) {
        break missingId;
      }

      id = R.id.notice_pop_content_tv;
      TextView noticePopContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticePopContentTv == null) {
        break missingId;
      }

      return new PopNoticeBinding((LinearLayout) rootView, closeNoticePopIv, noticePopContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
