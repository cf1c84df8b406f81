/*
 * Wraps the pop_base_toolbar layout, a RelativeLayout with a cancel image and confirm and title
 * text views. It can be inflated on its own, and PopBaseShortInputBinding.bind also calls this
 * bind on an included toolbar view, so lookups here run against whatever subtree is passed in.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopBaseToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancel;

    /**
     * confirm is a TextView and cancel an ImageView here, but PopChannelBinding binds cancel as a
     * TextView; the same ids resolve to different classes in other layouts, so each binding's
     * declared type must match its own layout.
     */
    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView title;

    private PopBaseToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
                                  @NonNull TextView confirm, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built unattached and added below only on request, so bind sees exactly this
        // layout's top view.
        View root = inflater.inflate(R.layout.pop_base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaseToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three children were found; the wrapped root must be a RelativeLayout or the cast
            // throws.
            return new PopBaseToolbarBinding((RelativeLayout) rootView, cancel, confirm, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
