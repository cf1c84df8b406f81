/*
 * Binds the pop_form_count layout, a LinearLayout root holding one required EditText named
 * content. The inflate overloads inflate the layout and pass it to bind. bind finds content or
 * throws a NullPointerException that names the missing ID.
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

public final class PopFormCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText content;

    private PopFormCountBinding(@NonNull LinearLayout rootView, @NonNull EditText content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFormCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFormCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_form_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFormCountBinding bind(@NonNull View rootView) {
        // With a single required view, no labelled block is needed, and a miss throws straight
        // away.
        int id = R.id.content;
        EditText content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PopFormCountBinding((LinearLayout) rootView, content);
    }
}
