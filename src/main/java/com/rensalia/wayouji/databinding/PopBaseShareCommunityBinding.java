/*
 * Wraps the pop_base_share_community layout so callers reach its RecyclerView through a typed
 * field instead of repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind, which resolves the one required child and wraps it with the root; callers that already
 * hold an inflated view call bind directly.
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

public final class PopBaseShareCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvChannel;

    private PopBaseShareCommunityBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView rvChannel) {
        this.rootView = rootView;
        this.rvChannel = rvChannel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaseShareCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaseShareCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false defers
        // attaching; the view is added on the next line only when asked, so bind always receives
        // this layout's own root.
        View root = inflater.inflate(R.layout.pop_base_share_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaseShareCommunityBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so after the break it still names the view that was
        // not found.
        missingId:
        {
            id = R.id.rv_channel;
            RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvChannel == null) {
                break missingId;
            }

            return new PopBaseShareCommunityBinding((LinearLayout) rootView, rvChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
