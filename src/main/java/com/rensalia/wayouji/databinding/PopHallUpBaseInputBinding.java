/*
 * Binds the pop_hall_up_base_input layout, a LinearLayout root with an EditText content and a
 * RelativeLayout parentRt. The inflate overloads inflate the layout and call bind. bind finds
 * content and then parentRt, and throws a NullPointerException naming the first one missing.
 * parentRt is a child found under the root, not the root itself.
 */
package com.rensalia.wayouji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensalia.wayouji.R;

public final class PopHallUpBaseInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText content;

    /**
     * Despite its name, this is a descendant looked up by ID; the actual root is held separately
     * in rootView.
     */
    @NonNull
    public final RelativeLayout parentRt;

    private PopHallUpBaseInputBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
            @NonNull RelativeLayout parentRt) {
        this.rootView = rootView;
        this.content = content;
        this.parentRt = parentRt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHallUpBaseInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHallUpBaseInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for LayoutParams; the attach step below needs it to be
        // non-null.
        View root = inflater.inflate(R.layout.pop_hall_up_base_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopHallUpBaseInputBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // content is looked up first, so if both views are missing the error names content.
            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.parentRt;
            RelativeLayout parentRt = ViewBindings.findChildViewById(rootView, id);
            if (parentRt == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new PopHallUpBaseInputBinding((LinearLayout) rootView, content, parentRt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
