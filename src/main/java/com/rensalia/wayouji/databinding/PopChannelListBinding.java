/*
 * Wraps the pop_channel_list layout, a LinearLayout whose one required child is the RecyclerView
 * rv. inflate builds and optionally attaches the tree and passes it to bind, which finds rv or
 * throws with its resource name.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopChannelListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed without an adapter or layout manager; bind only locates it.
     */
    @NonNull
    public final RecyclerView rv;

    private PopChannelListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChannelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment waits for the explicit addView so
        // bind receives this root.
        View root = inflater.inflate(R.layout.pop_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChannelListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopChannelListBinding((LinearLayout) rootView, rv);
        }
        // Only reached through the break, when rv was not found, so id is R.id.rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
