/*
 * Binds the views of the activity_channel_member layout to typed fields: a RecyclerView, a
 * SmartRefreshLayout and four TextViews. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is a LinearLayout returned by
 * getRoot.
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

public final class ActivityChannelMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so callers can use that class's own API
   * without casting.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  @NonNull
  public final TextView tvChannelNotice;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSettings;

  private ActivityChannelMemberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout sm, @NonNull TextView tvChannelNotice, @NonNull TextView tvInvite,
      @NonNull TextView tvReview, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.rv = rv;
    this.sm = sm;
    this.tvChannelNotice = tvChannelNotice;
    this.tvInvite = tvInvite;
    this.tvReview = tvReview;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView only on request means bind always
    // gets the layout's own root. With attach set to true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_channel_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. id always holds the id just searched
    // for, and the code after the block reports it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sm;
      SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.tv_channel_notice;
      TextView tvChannelNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNotice == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; calling bind on a view of another
      // type throws ClassCastException.
      return new ActivityChannelMemberBinding((LinearLayout) rootView, rv, sm, tvChannelNotice,
          tvInvite, tvReview, tvSettings);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
