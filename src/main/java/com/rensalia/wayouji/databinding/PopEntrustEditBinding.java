/*
 * Binds the views of the pop_entrust_edit layout, a LinearLayout root with seven required
 * children, including the only EditText here, priceEt. Both inflate overloads inflate the layout
 * and then call bind. bind looks each child up by R.id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Because the constructor is private,
 * every instance comes from bind with all fields filled.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopEntrustEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the same R.id.bottomLt name as in pop_entrust_create, but ID lookups here are
     * scoped to this binding's own root, so the two layouts never share a view.
     */
    @NonNull
    public final LinearLayout bottomLt;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView num;

    @NonNull
    public final ImageView numAdd;

    @NonNull
    public final ImageView numDel;

    @NonNull
    public final EditText priceEt;

    @NonNull
    public final TextView sure;

    private PopEntrustEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLt,
            @NonNull TextView cancel, @NonNull TextView num, @NonNull ImageView numAdd, @NonNull ImageView numDel,
            @NonNull EditText priceEt, @NonNull TextView sure) {
        this.rootView = rootView;
        this.bottomLt = bottomLt;
        this.cancel = cancel;
        this.num = num;
        this.numAdd = numAdd;
        this.numDel = numDel;
        this.priceEt = priceEt;
        this.sure = sure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEntrustEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEntrustEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams for the root; attaching is left to addView below,
        // so root is always the inflated view.
        View root = inflater.inflate(R.layout.pop_entrust_edit, parent, false);
        // A null parent together with attachToParent true fails with a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopEntrustEditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.bottomLt;
            LinearLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
            if (bottomLt == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.numAdd;
            ImageView numAdd = ViewBindings.findChildViewById(rootView, id);
            if (numAdd == null) {
                break missingId;
            }

            id = R.id.numDel;
            ImageView numDel = ViewBindings.findChildViewById(rootView, id);
            if (numDel == null) {
                break missingId;
            }

            id = R.id.priceEt;
            // findChildViewById is generic, so the type check happens at this assignment. A view
            // with this ID that is not an EditText throws ClassCastException here instead of being
            // reported as missing.
            EditText priceEt = ViewBindings.findChildViewById(rootView, id);
            if (priceEt == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new PopEntrustEditBinding((LinearLayout) rootView, bottomLt, cancel, num, numAdd, numDel, priceEt,
                    sure);
        }
        // id still holds the ID from the failed lookup, so the message names that view in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
