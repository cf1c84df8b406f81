/*
 * Binds a chat item layout with an image, two text views and a price under a LinearLayout root.
 * inflate inflates the resource and passes the result to bind, which finds desc, describe, image
 * and price in order and throws with the name of the first ID it cannot find. parentLt refers to
 * the root itself.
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

/**
 * 接收委托单消息
 */
public final class ConversationItemEntrustReceiveBinding implements ViewBinding {
    /**
     * Returned by getRoot; also passed as parentLt, so both name one LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView desc;

    public final TextView describe;

    public final RoundedImageView image;

    public final LinearLayout parentLt;

    public final TextView price;

    private ConversationItemEntrustReceiveBinding(LinearLayout rootView, TextView desc, TextView describe,
                                                  RoundedImageView image, LinearLayout parentLt, TextView price) {
        this.rootView = rootView;
        this.desc = desc;
        this.describe = describe;
        this.image = image;
        this.parentLt = parentLt;
        this.price = price;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConversationItemEntrustReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut: the view is neither attached nor given layout params from a
        // container.
        return ConversationItemEntrustReceiveBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemEntrustReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; it only controls the addView call
        // below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.conversation_item_entrust_receive, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemEntrustReceiveBinding.bind(view);
    }

    @NonNull
    public static ConversationItemEntrustReceiveBinding bind(@NonNull View rootView) {
        // Each step reassigns id before searching, so a null result leaves the failing ID in place
        // for the exception; for example an absent image gives a message naming image.
        int id = R.id.desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.describe;
            TextView describeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (describeView != null) {
                id = R.id.image;
                RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root is taken by cast, not by ID lookup; a different root type ends in
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.price;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceView != null) {
                        return new ConversationItemEntrustReceiveBinding(
                                rootLayout, descView, describeView, imageView, rootLayout, priceView);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
