/*
 * Holds seven child views of the activity_ask_buy_home layout under a LinearLayout root: an
 * AppBarLayout, a CollapsingToolbarLayout, an ImageView, an EditText, two RecyclerViews and a
 * SmartRefreshLayout. inflate builds the tree and calls bind. bind looks the children up by id in
 * a fixed order and constructs the binding only after all seven are found. A missing child stops
 * binding with a NullPointerException naming that id, so no caller ever holds a binding with an
 * unset view.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rensalia.wayouji.R;

public final class ActivityAskBuyHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView clear;

    /**
     * Bound from the layout id collapsing_toolbar_layout. The field name is its camel-case form,
     * but error messages use the original snake-case id.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final EditText content;

    @NonNull
    public final RecyclerView rv;

    /**
     * Typed as the SmartRefreshLayout class from the scwang library, so the layout must use that
     * exact widget under this id or bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout sm;

    @NonNull
    public final RecyclerView typeRv;

    /**
     * Private, so bind is the only path that creates instances, after every lookup has succeeded.
     */
    private ActivityAskBuyHomeBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView clear,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText content,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout sm,
            @NonNull RecyclerView typeRv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.clear = clear;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.content = content;
        this.rv = rv;
        this.sm = sm;
        this.typeRv = typeRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no container until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskBuyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so that inflate returns the root view, not the
        // parent. The root is added afterwards only if requested, and that requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_ask_buy_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAskBuyHomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in the order shown and stop at the first null. For example, if content is
        // missing, appbar, clear and the collapsing toolbar have already been found, id is
        // R.id.content at the break, and the rv, sm and typeRv lookups are skipped.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            // Resolved through the id collapsing_toolbar_layout, so a failure here reports that
            // snake-case name.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sm;
            SmartRefreshLayout sm = ViewBindings.findChildViewById(rootView, id);
            if (sm == null) {
                break missingId;
            }

            id = R.id.typeRv;
            RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
            if (typeRv == null) {
                break missingId;
            }

            // All seven lookups have succeeded by this point. The cast requires the layout root to
            // be a LinearLayout, or it throws ClassCastException.
            return new ActivityAskBuyHomeBinding((LinearLayout) rootView, appbar, clear,
                    collapsingToolbarLayout, content, rv, sm, typeRv);
        }
        // Builds the report from the package:type/entry name of the last id tried, which is always
        // the missing one because every successful lookup moves on to the next id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
