/*
 * Binds pop_help_list, a LinearLayout root holding an ImageView cancel, a RecyclerView rv and a
 * TextView title. inflate builds the tree, and bind resolves the three views in that order. bind
 * returns them together or throws a NullPointerException naming the first one missing.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopHelpListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;

    private PopHelpListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
            @NonNull RecyclerView rv, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHelpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHelpListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root here. When attachToParent is true the root is added
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_help_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHelpListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Here cancel is an ImageView, unlike the TextView cancel in the other popup bindings
            // shown. Code that handles several of these bindings must use this binding's own type
            // for it.
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeeded. The fields are final and
            // set once, so they point at these views for the binding's whole life.
            return new PopHelpListBinding((LinearLayout) rootView, cancel, rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
