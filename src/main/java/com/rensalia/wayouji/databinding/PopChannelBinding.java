/*
 * Binds the pop_channel layout, a RelativeLayout with three text views: cancel, channel and type.
 * inflate creates the tree and delegates to bind, and bind resolves each child by id, returning a
 * holder whose final fields stay fixed for the life of the views.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * cancel is a TextView in this layout, unlike the toolbar bindings where the same id is an
     * ImageView; ids are shared across layouts but each binding casts to its own layout's class.
     */
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView channel;

    @NonNull
    public final TextView type;

    private PopChannelBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull TextView channel, @NonNull TextView type) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.channel = channel;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChannelBinding bind(@NonNull View rootView) {
        // Assigned before each lookup; with channel and type both absent the message names channel
        // because the search stops at the first failure.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.channel;
            TextView channel = ViewBindings.findChildViewById(rootView, id);
            if (channel == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Casting assumes pop_channel's root element is a RelativeLayout.
            return new PopChannelBinding((RelativeLayout) rootView, cancel, channel, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, for example ending in
        // id/type when only type is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
