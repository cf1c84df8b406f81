/*
 * Holds the pop_buy_way layout's RadioGroup rp and its two RadioButton options, budget and cash,
 * under a LinearLayout root. inflate builds the tree, attaches it only on request, and passes it
 * to bind, which resolves both buttons and the group or throws naming the absent one.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopBuyWayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both buttons and the group are exposed; the group's checked id can be compared against these
     * buttons' ids.
     */
    @NonNull
    public final RadioButton budget;

    @NonNull
    public final RadioButton cash;

    @NonNull
    public final RadioGroup rp;

    private PopBuyWayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton budget,
            @NonNull RadioButton cash, @NonNull RadioGroup rp) {
        this.rootView = rootView;
        this.budget = budget;
        this.cash = cash;
        this.rp = rp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBuyWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBuyWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params, but attaching happens through addView so the
        // inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.pop_buy_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBuyWayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Buttons are resolved before the group; the three lookups are independent, so this
            // order only decides which missing id is reported first.
            id = R.id.budget;
            RadioButton budget = ViewBindings.findChildViewById(rootView, id);
            if (budget == null) {
                break missingId;
            }

            id = R.id.cash;
            RadioButton cash = ViewBindings.findChildViewById(rootView, id);
            if (cash == null) {
                break missingId;
            }

            id = R.id.rp;
            RadioGroup rp = ViewBindings.findChildViewById(rootView, id);
            if (rp == null) {
                break missingId;
            }

            return new PopBuyWayBinding((LinearLayout) rootView, budget, cash, rp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
