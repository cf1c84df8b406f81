/*
 * Maps a chat item layout made of a title and content text in a LinearLayout onto public fields.
 * Both inflate overloads end in bind, which casts the root and then requires contentTextView
 * followed by titleTextView, throwing on the first that is absent. The root also serves as
 * compositeContentLayout.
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

/**
 * 发送复合消息 View Binding 类
 */
public final class ConversationItemCompositeSendBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Not looked up by ID: it is the cast root, the same object getRoot returns.
     */
    public final LinearLayout compositeContentLayout;

    public final TextView contentTextView;

    public final TextView titleTextView;

    private ConversationItemCompositeSendBinding(LinearLayout rootView, LinearLayout compositeContentLayout,
                                                 TextView contentTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.compositeContentLayout = compositeContentLayout;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConversationItemCompositeSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, so nothing is attached and no
        // parent layout params are applied.
        return ConversationItemCompositeSendBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemCompositeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View view = inflater.inflate(R.layout.conversation_item_composite_send, parent, false);
        // This branch needs a non-null parent; the view is added only after inflation finished
        // with attachToParent false.
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemCompositeSendBinding.bind(view);
    }

    @NonNull
    public static ConversationItemCompositeSendBinding bind(@NonNull View rootView) {
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup so the thrown message can report which ID was not
        // found.
        int id = R.id.contentTextView;
        TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.titleTextView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new ConversationItemCompositeSendBinding(
                        rootLayout, rootLayout, contentView, titleView);
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
