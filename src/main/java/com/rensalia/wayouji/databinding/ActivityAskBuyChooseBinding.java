/*
 * Holds three child views of the activity_ask_buy_choose layout, two LinearLayouts and a TextView,
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds each child
 * by id in order and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class ActivityAskBuyChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bitePriceLt;

    @NonNull
    public final LinearLayout budgetLt;

    @NonNull
    public final TextView wayHint;

    /**
     * Reachable only through bind, so every field is set to a view already found under the root.
     */
    private ActivityAskBuyChooseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bitePriceLt, @NonNull LinearLayout budgetLt,
            @NonNull TextView wayHint) {
        this.rootView = rootView;
        this.bitePriceLt = bitePriceLt;
        this.budgetLt = budgetLt;
        this.wayHint = wayHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskBuyChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskBuyChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout root itself, with layout params fitted
        // to the parent if one is given. Attaching is then a separate step that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_ask_buy_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAskBuyChooseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup records its id before searching, so a break carries the failing id to the
        // error path. For example, if budgetLt is absent, bitePriceLt is found, the break happens
        // with id equal to R.id.budgetLt, and wayHint is never searched.
        missingId: {
            id = R.id.bitePriceLt;
            LinearLayout bitePriceLt = ViewBindings.findChildViewById(rootView, id);
            if (bitePriceLt == null) {
                break missingId;
            }

            id = R.id.budgetLt;
            LinearLayout budgetLt = ViewBindings.findChildViewById(rootView, id);
            if (budgetLt == null) {
                break missingId;
            }

            id = R.id.wayHint;
            TextView wayHint = ViewBindings.findChildViewById(rootView, id);
            if (wayHint == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a LinearLayout.
            return new ActivityAskBuyChooseBinding((LinearLayout) rootView, bitePriceLt, budgetLt,
                    wayHint);
        }
        // Turns the numeric id into its package:type/entry resource name so the exception text
        // reads like id/budgetLt rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
