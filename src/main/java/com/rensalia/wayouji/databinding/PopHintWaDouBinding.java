/*
 * Holds the three TextViews of the pop_hint_wa_dou layout, cancel, open and openHint, together
 * with its LinearLayout root. The constructor is private, so instances come only from inflate or
 * bind. bind finds each view by id and throws if any is absent.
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

import com.rensalia.wayouji.R;

public final class PopHintWaDouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView open;

    @NonNull
    public final TextView openHint;

    private PopHintWaDouBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView open, @NonNull TextView openHint) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.open = open;
        this.openHint = openHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root gets no parent to resolve its layout
     * params against and stays detached.
     */
    @NonNull
    public static PopHintWaDouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHintWaDouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_hint_wa_dou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHintWaDouBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each missing view jumps past the return to the throw, leaving id set to that view. The
        // label and the later String can share a name because labels and variables live in
        // separate namespaces.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.open;
            TextView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.openHint;
            TextView openHint = ViewBindings.findChildViewById(rootView, id);
            if (openHint == null) {
                break missingId;
            }

            return new PopHintWaDouBinding((LinearLayout) rootView, cancel, open, openHint);
        }
        // On success the method returns inside the block, so these two lines run only when a view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
