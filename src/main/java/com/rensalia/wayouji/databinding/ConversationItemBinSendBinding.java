/*
 * Binds the views of one chat item layout showing an image, two text fields and a price, so
 * callers get typed fields instead of lookups. inflate builds the tree from the layout resource
 * and delegates to bind; bind checks desc, describe, image and price in that order and returns a
 * binding only when all four exist. getRoot and parentLt return the same LinearLayout.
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
 * 发送 Bin 消息 View Binding 类
 */
public final class ConversationItemBinSendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView desc;

    public final TextView describe;

    public final RoundedImageView image;

    /**
     * Alias of the root: bind hands over one cast LinearLayout for both this and rootView.
     */
    public final LinearLayout parentLt;

    public final TextView price;

    private ConversationItemBinSendBinding(LinearLayout rootView, TextView desc, TextView describe,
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
    public static ConversationItemBinSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment, so the root gets no layout
        // params from a container.
        return ConversationItemBinSendBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemBinSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View view = inflater.inflate(R.layout.conversation_item_bin_send, parent, false);
        if (attachToParent) {
            // Attachment happens here, after inflation with attachToParent false, so a parent must
            // be supplied whenever this flag is true.
            parent.addView(view);
        }

        return ConversationItemBinSendBinding.bind(view);
    }

    @NonNull
    public static ConversationItemBinSendBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves id at that view's ID; for example, a layout lacking price but
        // holding the other three throws with the price resource name.
        int id = R.id.desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.describe;
            TextView describeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (describeView != null) {
                id = R.id.image;
                RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.price;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceView != null) {
                        return new ConversationItemBinSendBinding(
                                rootLayout, descView, describeView, imageView, rootLayout, priceView);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
