/*
 * Binds the dialog_fragment_wabi_buy layout's ConstraintLayout root and four required children: a
 * RecyclerView and three TextViews. Inflation goes through bind, which checks each ID in order and
 * throws a NullPointerException naming the first one missing. A successful call returns a binding
 * whose fields are all non-null and fixed.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

@SuppressWarnings("all")
public final class DialogFragmentWabiBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private DialogFragmentWabiBuyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentWabiBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentWabiBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so root is the inflated layout itself; the parent still
        // supplies layout params when given.
        View root = inflater.inflate(R.layout.dialog_fragment_wabi_buy, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentWabiBuyBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id keeps the ID being searched, so the code after this block reports
        // it. For example, if tv_cancel is missing, recycler_view and tv1 succeed first, and the
        // message names tv_cancel.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, as the layout's root is, or this cast fails.
            return new DialogFragmentWabiBuyBinding((ConstraintLayout) rootView, recyclerView, tv1, tvCancel,
                    tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
