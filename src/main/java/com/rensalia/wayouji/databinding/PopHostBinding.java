/*
 * Binds pop_host, a LinearLayout root with two TextViews, cancel and start. inflate produces the
 * view tree, and bind resolves cancel, then start. bind returns a binding holding both, or throws
 * a NullPointerException naming the first id it could not find.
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

public final class PopHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView start;

    private PopHostBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView start) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.start = start;
    }

    /**
     * Returns the same LinearLayout that bind received; callers add this view to a container or
     * display it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and added with addView only on request. A null parent with
        // attachToParent true therefore throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // Both lookups must succeed to reach this line. Only rootView's descendants are
            // searched by id, never rootView itself.
            return new PopHostBinding((LinearLayout) rootView, cancel, start);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
