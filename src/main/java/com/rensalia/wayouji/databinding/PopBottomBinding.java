/*
 * Exposes the create and join text views of the pop_bottom layout, rooted in a RelativeLayout.
 * inflate produces the view tree and bind turns it into this holder, failing fast if either child
 * is absent.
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

public final class PopBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView create;

    @NonNull
    public final TextView join;

    private PopBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView create,
            @NonNull TextView join) {
        this.rootView = rootView;
        this.create = create;
        this.join = join;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBottomBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception after the block names the first missing
        // child: if create exists but join does not, the message names join.
        int id;
        missingId:
        {
            id = R.id.create;
            TextView create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.join;
            TextView join = ViewBindings.findChildViewById(rootView, id);
            if (join == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; breaking out of the labeled block skips
            // this return.
            return new PopBottomBinding((RelativeLayout) rootView, create, join);
        }
        // Uses the root view's resources to turn the numeric id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
