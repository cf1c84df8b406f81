/*
 * Provides typed fields for a chat item layout containing a content area, title, description, host
 * portrait and divider. inflate creates the tree and calls bind, which looks up contentLayout,
 * descTextView, dividerLine, hostPortraitImageView and titleTextView in that order; all five must
 * exist, otherwise it throws naming the first absent one. The root LinearLayout is cast only after
 * every lookup succeeds.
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
 * 会议邀请接收消息 View Binding 类
 */
public final class ConversationItemConferenceInviteReceiveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout contentLayout;

    public final TextView descTextView;

    /**
     * Kept as plain View: bind does not cast it, so any view type may carry the dividerLine ID.
     */
    public final View dividerLine;

    public final ImageView hostPortraitImageView;

    public final TextView titleTextView;

    /**
     * Private, so instances come only from bind, which returns only after every child lookup
     * succeeded.
     */
    private ConversationItemConferenceInviteReceiveBinding(LinearLayout rootView, RelativeLayout contentLayout,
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
    public static ConversationItemConferenceInviteReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return ConversationItemConferenceInviteReceiveBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemConferenceInviteReceiveBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; the parent only shapes the root's layout params,
        // and the flag check below does the adding.
        View view = inflater.inflate(R.layout.conversation_item_conference_invite_receive, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemConferenceInviteReceiveBinding.bind(view);
    }

    @NonNull
    public static ConversationItemConferenceInviteReceiveBinding bind(@NonNull View rootView) {
        // Lookup order decides which ID the exception reports when several are absent: with both
        // descTextView and titleTextView absent, the message names descTextView.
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
                            // Root cast happens only once all five children are found; a root of
                            // another type throws ClassCastException here.
                            return new ConversationItemConferenceInviteReceiveBinding(
                                    (LinearLayout) rootView, contentView, descView, dividerView, portraitView, titleView);
                        }
                    }
                }
            }
        }

        // The message joins a fixed prefix with getResourceName, which gives the full resource
        // name of the failing ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
