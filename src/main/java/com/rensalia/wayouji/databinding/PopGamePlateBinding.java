/*
 * Binds the pop_game_plate layout, a LinearLayout root holding one required RecyclerView, rv. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds rv among the root's
 * children or throws a NullPointerException that names the missing ID.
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

public final class PopGamePlateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list is only bound here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rv;

    private PopGamePlateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGamePlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGamePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for the root's LayoutParams only; the inflated view, not the parent,
        // is what gets bound.
        View root = inflater.inflate(R.layout.pop_game_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGamePlateBinding bind(@NonNull View rootView) {
        // A single lookup needs no labelled block; a miss throws at once with the resource name.
        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting to LinearLayout fails with ClassCastException if the layout root is a different
        // type.
        return new PopGamePlateBinding((LinearLayout) rootView, rv);
    }
}
