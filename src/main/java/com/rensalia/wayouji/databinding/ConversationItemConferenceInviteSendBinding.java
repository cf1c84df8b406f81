/*
 * Wraps a chat item layout for a conference invitation: a RelativeLayout content area with title,
 * description, host portrait and a divider, under a LinearLayout root. The inflate overloads
 * produce the view tree and pass it to bind, which finds five children by ID one after another and
 * builds the binding only if none is absent. Failure throws NullPointerException naming the first
 * ID not found.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

/**
 * 会议邀请发送消息 View Binding 类
 */
public final class ConversationItemConferenceInviteSendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout contentLayout;

    public final TextView descTextView;

    /**
     * Typed as View so the layout can use any view class for the divider; bind assigns it without
     * a cast.
     */
    public final View dividerLine;

    public final ImageView hostPortraitImageView;

    public final TextView titleTextView;

    private ConversationItemConferenceInviteSendBinding(LinearLayout rootView, RelativeLayout contentLayout,
                                                        TextView descTextView, View dividerLine,
                                                        ImageView hostPortraitImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.descTextView = descTextView;
        this.dividerLine = dividerLine;
        this.hostPortraitImageView = hostPortraitImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConversationItemConferenceInviteSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's own layout attributes
        // are not applied against a container.
        return ConversationItemConferenceInviteSendBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemConferenceInviteSendBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.conversation_item_conference_invite_send, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because inflation above
            // was done with false and adding happens here.
            parent.addView(view);
        }

        return ConversationItemConferenceInviteSendBinding.bind(view);
    }

    @NonNull
    public static ConversationItemConferenceInviteSendBinding bind(@NonNull View rootView) {
        // Starts the chain of lookups; id is overwritten before each one so the throw at the end
        // reports the lookup that failed.
        int id = R.id.contentLayout;
        RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.descTextView;
            TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descView != null) {
                id = R.id.dividerLine;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.hostPortraitImageView;
                    ImageView portraitView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (portraitView != null) {
                        id = R.id.titleTextView;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // rootView is cast to LinearLayout only here, after all children were
                            // found.
                            return new ConversationItemConferenceInviteSendBinding(
                                    (LinearLayout) rootView, contentView, descView, dividerView, portraitView, titleView);
                        }
                    }
                }
            }
        }

        // For example, a layout lacking hostPortraitImageView yields a message ending with that
        // entry's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
