/*
 * Binds the pop_buy_price layout: a LinearLayout with two sub-layouts, budgetLt and cashLt, and
 * three EditText fields startPrice, endPrice and price. The sub-layouts are bound as containers
 * alongside the inputs; which input sits in which container is set by the layout resource, not
 * here. inflate and bind follow the shared path: build, optionally attach, then resolve every
 * child or throw.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopBuyPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout budgetLt;

    @NonNull
    public final LinearLayout cashLt;

    @NonNull
    public final EditText endPrice;

    @NonNull
    public final EditText price;

    @NonNull
    public final EditText startPrice;

    private PopBuyPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout budgetLt,
            @NonNull LinearLayout cashLt, @NonNull EditText endPrice, @NonNull EditText price,
            @NonNull EditText startPrice) {
        this.rootView = rootView;
        this.budgetLt = budgetLt;
        this.cashLt = cashLt;
        this.endPrice = endPrice;
        this.price = price;
        this.startPrice = startPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBuyPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBuyPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_buy_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBuyPriceBinding bind(@NonNull View rootView) {
        // Lookups go budgetLt, cashLt, endPrice, price, startPrice; a layout missing both price
        // and startPrice reports price, since the first failure breaks out.
        int id;
        missingId:
        {
            id = R.id.budgetLt;
            LinearLayout budgetLt = ViewBindings.findChildViewById(rootView, id);
            if (budgetLt == null) {
                break missingId;
            }

            id = R.id.cashLt;
            LinearLayout cashLt = ViewBindings.findChildViewById(rootView, id);
            if (cashLt == null) {
                break missingId;
            }

            id = R.id.endPrice;
            // EditText lookups fail with ClassCastException, not the missing-view message, if the
            // id exists on a view of another class.
            EditText endPrice = ViewBindings.findChildViewById(rootView, id);
            if (endPrice == null) {
                break missingId;
            }

            id = R.id.price;
            EditText price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.startPrice;
            EditText startPrice = ViewBindings.findChildViewById(rootView, id);
            if (startPrice == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; arguments must stay in constructor order, since
            // three share the EditText type and a swap would still compile but fill the wrong
            // fields.
            return new PopBuyPriceBinding((LinearLayout) rootView, budgetLt, cashLt, endPrice,
                    price, startPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
