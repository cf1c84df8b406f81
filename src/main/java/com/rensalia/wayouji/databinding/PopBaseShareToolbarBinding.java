/*
 * Gives typed access to the cancel image and title text of the pop_base_share_toolbar layout,
 * rooted in a RelativeLayout. inflate builds the tree and routes it to bind; bind looks up cancel
 * then title and stops at the first absent one, naming it in a NullPointerException.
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

public final class PopBaseShareToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView title;

    private PopBaseShareToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaseShareToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaseShareToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the following addView, which is called on parent and so needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_base_share_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaseShareToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cancel;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself; a view with this id but another class fails the assignment with
            // ClassCastException rather than returning null.
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new PopBaseShareToolbarBinding((RelativeLayout) rootView, cancel, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
