/*
 * Gives typed access to the views of one inflated chat item with a picture, two text lines and a
 * price. Both inflate methods create the view tree and pass it to bind, which finds each required
 * child by ID in a fixed order and throws if one is absent; bind also works on a view inflated
 * elsewhere. The root LinearLayout is stored twice, as rootView and parentLt.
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
 * Bin 接收消息 View Binding 类
 */
public final class ConversationItemBinReceiveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView desc;

    public final TextView describe;

    public final RoundedImageView image;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    public final LinearLayout parentLt;

    public final TextView price;

    private ConversationItemBinReceiveBinding(LinearLayout rootView, TextView desc, TextView describe,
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
    public static ConversationItemBinReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return ConversationItemBinReceiveBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemBinReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.conversation_item_bin_receive, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ConversationItemBinReceiveBinding.bind(view);
    }

    @NonNull
    public static ConversationItemBinReceiveBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first absent view: if desc
        // is found but describe is not, the message names describe.
        int id = R.id.desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.describe;
            TextView describeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (describeView != null) {
                id = R.id.image;
                RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root is cast rather than searched for; a root that is not a LinearLayout
                    // throws ClassCastException instead.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.price;
                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceView != null) {
                        return new ConversationItemBinReceiveBinding(
                                rootLayout, descView, describeView, imageView, rootLayout, priceView);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
