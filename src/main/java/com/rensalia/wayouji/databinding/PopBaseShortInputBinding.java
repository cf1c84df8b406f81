/*
 * Binds the pop_base_short_input layout, a LinearLayout holding an EditText content, a clear
 * image, three text views and an included toolbar. bind resolves the five direct views in a fixed
 * order, then resolves the toolbar container and delegates to PopBaseToolbarBinding.bind, so the
 * whole composite is ready from one call. Both inflate overloads end in the same bind.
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

public final class PopBaseShortInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final EditText content;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView priceHit;

    @NonNull
    public final TextView rmb;

    /**
     * Nested binding for the included toolbar; its cancel, confirm and title are reached through
     * it rather than as fields here.
     */
    @NonNull
    public final PopBaseToolbarBinding toolbar;

    private PopBaseShortInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
            @NonNull EditText content, @NonNull TextView number, @NonNull TextView priceHit,
            @NonNull TextView rmb, @NonNull PopBaseToolbarBinding toolbar) {
        this.rootView = rootView;
        this.clear = clear;
        this.content = content;
        this.number = number;
        this.priceHit = priceHit;
        this.rmb = rmb;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBaseShortInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBaseShortInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_base_short_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBaseShortInputBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; the check order clear, content, number, priceHit, rmb,
        // toolbar decides which name is reported when several are absent.
        int id;
        missingId:
        {
            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.priceHit;
            TextView priceHit = ViewBindings.findChildViewById(rootView, id);
            if (priceHit == null) {
                break missingId;
            }

            id = R.id.rmb;
            TextView rmb = ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only its subtree matters here;
            // PopBaseToolbarBinding.bind checks its class and children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // If the toolbar lacks cancel, confirm or title, this nested bind throws with that
            // child's name instead of toolbar, and a toolbar root that is not a RelativeLayout
            // raises ClassCastException.
            PopBaseToolbarBinding binding_toolbar = PopBaseToolbarBinding.bind(toolbar);

            return new PopBaseShortInputBinding((LinearLayout) rootView, clear, content, number,
                    priceHit, rmb, binding_toolbar);
        }
        // getResourceName gives the full package:type/entry form; for example, when only priceHit
        // is absent the message ends with id/priceHit after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
