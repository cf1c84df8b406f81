/*
 * Binds the pop_hall_up_base_option layout, a LinearLayout root with cancel and confirm TextViews
 * and a WheelView from the com.contrarywind library. The inflate overloads inflate the layout and
 * pass it to bind. bind looks up cancel, confirm and wheel in that order and throws a
 * NullPointerException naming the first one missing. The wheel is only bound; no adapter, items or
 * listeners are set here.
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

import com.contrarywind.view.WheelView;
import com.rensalia.wayouji.R;

public final class PopHallUpBaseOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * A WheelView from the com.contrarywind library; findChildViewById matches it by ID like any
     * other view, and the cast to this type happens when bind assigns it.
     */
    @NonNull
    public final WheelView wheel;

    private PopHallUpBaseOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull WheelView wheel) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHallUpBaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHallUpBaseOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams for the root; attaching with a null parent would fail
        // at addView below.
        View root = inflater.inflate(R.layout.pop_hall_up_base_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHallUpBaseOptionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // If the view with this ID is not a WheelView, the assignment throws
            // ClassCastException instead of the missing-view error.
            id = R.id.wheel;
            WheelView wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed, and casts the root to LinearLayout.
            return new PopHallUpBaseOptionBinding((LinearLayout) rootView, cancel, confirm, wheel);
        }
        // The message carries the full resource name of the ID that failed, such as one ending in
        // id/wheel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
