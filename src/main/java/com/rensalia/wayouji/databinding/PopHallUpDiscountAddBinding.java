/*
 * Binds the pop_hall_up_discount_add layout, a LinearLayout root with six required children: an
 * ImageView cancel, a TextView confirm, an EditText number, a TextView ratio inside a
 * RelativeLayout ratioRt, and a TextView title. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks the children up in the order cancel, confirm, number, ratio,
 * ratioRt, title and stops at the first one missing with a NullPointerException naming it.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopHallUpDiscountAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Here cancel is an ImageView, while bindings for other pop layouts give a view with the same
     * ID a TextView type; each binding only checks its own layout.
     */
    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * The only editable child; the binding reads nothing from it and applies no input rules.
     */
    @NonNull
    public final EditText number;

    @NonNull
    public final TextView ratio;

    /**
     * Bound separately from ratio, which is looked up just before it, so each can be accessed on
     * its own.
     */
    @NonNull
    public final RelativeLayout ratioRt;

    @NonNull
    public final TextView title;

    private PopHallUpDiscountAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
            @NonNull TextView confirm, @NonNull EditText number, @NonNull TextView ratio,
            @NonNull RelativeLayout ratioRt, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.number = number;
        this.ratio = ratio;
        this.ratioRt = ratioRt;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHallUpDiscountAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHallUpDiscountAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only affects the root's LayoutParams, and the inflated view, not the parent,
        // is passed to bind.
        View root = inflater.inflate(R.layout.pop_hall_up_discount_add, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHallUpDiscountAddBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // cancel is looked up as an ImageView; a view with this ID of another type throws
            // ClassCastException at this assignment.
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

            id = R.id.number;
            EditText number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.ratio;
            TextView ratio = ViewBindings.findChildViewById(rootView, id);
            if (ratio == null) {
                break missingId;
            }

            id = R.id.ratioRt;
            RelativeLayout ratioRt = ViewBindings.findChildViewById(rootView, id);
            if (ratioRt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new PopHallUpDiscountAddBinding((LinearLayout) rootView, cancel, confirm, number, ratio, ratioRt,
                    title);
        }
        // Because lookups stop at the first miss, a tree lacking both ratio and title reports only
        // ratio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
