/*
 * Exposes the views of a chat item layout containing an image, desc and describe text views and a
 * price as public fields. Callers inflate it through the inflate overloads or hand an existing
 * view to bind; bind checks the four children one by one and only then constructs the binding.
 * rootView and parentLt hold the same LinearLayout.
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
 * 委托单发送消息
 */
public final class ConversationItemEntrustSendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView desc;

    public final TextView describe;

    public final RoundedImageView image;

    public final LinearLayout parentLt;

    public final TextView price;

    /**
     * Private constructor: bind is the only way to build one, and it calls this only after all
     * four lookups succeeded.
     */
    private ConversationItemEntrustSendBinding(LinearLayout rootView, TextView desc, TextView describe,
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
    public static ConversationItemEntrustSendBinding inflate(@NonNull LayoutInflater inflater) {
        return ConversationItemEntrustSendBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemEntrustSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflation uses the parent only for layout params and leaves attachment to the flag
        // check, which calls addView on the parent, so the parent must be given when the flag is
        // true.
        View view = inflater.inflate(R.layout.conversation_item_entrust_send, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemEntrustSendBinding.bind(view);
    }

    @NonNull
    public static ConversationItemEntrustSendBinding bind(@NonNull View rootView) {
        // The order desc, describe, image, price sets which name appears when several are absent:
        // a layout without describe or price reports describe.
        int id = R.id.desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.describe;
            TextView describeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (describeView != null) {
                id = R.id.image;
                RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // This cast runs after image is found; a root that is not a LinearLayout
                    // raises ClassCastException rather than the message below.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.price;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceView != null) {
                        return new ConversationItemEntrustSendBinding(
                                rootLayout, descView, describeView, imageView, rootLayout, priceView);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
