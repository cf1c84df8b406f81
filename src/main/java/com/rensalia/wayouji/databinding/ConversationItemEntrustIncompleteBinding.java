/*
 * Gives typed access to a chat item layout whose RelativeLayout root holds an icon and a container
 * with a title and description. inflate builds the tree and calls bind, which requires desc, icon,
 * title and titleContentContainer in that order and throws naming the first one absent. The root
 * is exposed both by getRoot and as linkMessageContentItemView.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rensalia.wayouji.R;

/**
 * 委托单未完成消息
 */
public final class ConversationItemEntrustIncompleteBinding implements ViewBinding {
    /**
     * Root is a RelativeLayout here, so getRoot returns that type rather than LinearLayout.
     */
    private final RelativeLayout rootView;

    public final TextView desc;

    public final RoundedImageView icon;

    /**
     * Same object as rootView; bind passes the cast root for both, so it is never a separate
     * child.
     */
    public final RelativeLayout linkMessageContentItemView;

    public final TextView title;

    public final LinearLayout titleContentContainer;

    private ConversationItemEntrustIncompleteBinding(RelativeLayout rootView, TextView desc, RoundedImageView icon,
                                                     RelativeLayout linkMessageContentItemView, TextView title,
                                                     LinearLayout titleContentContainer) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.linkMessageContentItemView = linkMessageContentItemView;
        this.title = title;
        this.titleContentContainer = titleContentContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConversationItemEntrustIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return ConversationItemEntrustIncompleteBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemEntrustIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Parent is passed only for layout params; attachment is done by the check below, which
        // needs a non-null parent when the flag is true.
        View view = inflater.inflate(R.layout.conversation_item_entrust_incomplete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemEntrustIncompleteBinding.bind(view);
    }

    @NonNull
    public static ConversationItemEntrustIncompleteBinding bind(@NonNull View rootView) {
        // id follows the current lookup; if desc and icon are found but title is not, the thrown
        // message names title.
        int id = R.id.desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.icon;
            RoundedImageView iconView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                // Cast placed after the icon lookup: a root that is not a RelativeLayout throws
                // ClassCastException, but only once desc and icon were found.
                RelativeLayout rootLayout = (RelativeLayout) rootView;
                id = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.titleContentContainer;
                    LinearLayout containerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (containerView != null) {
                        return new ConversationItemEntrustIncompleteBinding(
                                rootLayout, descView, iconView, rootLayout, titleView, containerView);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
