/*
 * Binds the activity_channel_notice layout to typed fields: a publish TextView, a RecyclerView, a
 * SmartRefreshLayout and an included toolbar. The inflate overloads build the tree and delegate to
 * bind. bind looks up each child by id, wraps the toolbar view in a ToolbarBinding and throws a
 * NullPointerException naming the first missing id. All fields are set once in the private
 * constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityChannelNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelNoticePublishTv;

  @NonNull
  public final RecyclerView channelNoticeRv;

  @NonNull
  public final SmartRefreshLayout sm;

  /**
   * Nested binding for the included toolbar layout, built in bind from the toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityChannelNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelNoticePublishTv, @NonNull RecyclerView channelNoticeRv,
      @NonNull SmartRefreshLayout sm, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.channelNoticePublishTv = channelNoticePublishTv;
    this.channelNoticeRv = channelNoticeRv;
    this.sm = sm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent, which bind needs
    // to find the children under.
    View root = inflater.inflate(R.layout.activity_channel_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order. If channel_notice_rv is absent, the break leaves id at
    // R.id.channel_notice_rv and the message names it.
    missingId: {
      id = R.id.channel_notice_publish_tv;
      TextView channelNoticePublishTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNoticePublishTv == null) {
        break missingId;
      }

      id = R.id.channel_notice_rv;
      RecyclerView channelNoticeRv = ViewBindings.findChildViewById(rootView, id);
      if (channelNoticeRv == null) {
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
      // The toolbar view found above is handed to ToolbarBinding.bind, which builds the nested
      // binding stored in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityChannelNoticeBinding((LinearLayout) rootView, channelNoticePublishTv,
          channelNoticeRv, sm, binding_toolbar);
    }
    // Resolves the int id of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
