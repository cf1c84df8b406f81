/*
 * Holds typed references to a chat item layout with a title and a content text inside a
 * LinearLayout. inflate inflates the layout and defers to bind, which casts the root first, then
 * finds contentTextView and titleTextView in that order and throws naming the first one it cannot
 * find. compositeContentLayout is the root itself, not a separate child.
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
 * 复合消息接收消息 View Binding 类
 */
public final class ConversationItemCompositeReceiveBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Shares its object with rootView; bind passes rootLayout into both constructor slots.
     */
    public final LinearLayout compositeContentLayout;

    public final TextView contentTextView;

    public final TextView titleTextView;

    private ConversationItemCompositeReceiveBinding(LinearLayout rootView, LinearLayout compositeContentLayout,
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
    public static ConversationItemCompositeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return ConversationItemCompositeReceiveBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemCompositeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflated with attachToParent false so the parent's layout params apply without the
        // inflater adding the view; adding is done below.
        View view = inflater.inflate(R.layout.conversation_item_composite_receive, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemCompositeReceiveBinding.bind(view);
    }

    @NonNull
    public static ConversationItemCompositeReceiveBinding bind(@NonNull View rootView) {
        // Cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both text views exist.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id = R.id.contentTextView;
        TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.titleTextView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new ConversationItemCompositeReceiveBinding(
                        rootLayout, rootLayout, contentView, titleView);
            }
        }

        // Reached when either lookup returns null; id then names that view, such as titleTextView
        // when only contentTextView was found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
