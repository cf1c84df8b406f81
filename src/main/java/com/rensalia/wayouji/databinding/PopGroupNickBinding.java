/*
 * Binds the pop_group_nick layout, a LinearLayout root with three required children: an ImageView
 * clear, an EditText name and a TextView number. The inflate overloads inflate the layout and hand
 * it to bind. bind looks up clear, name and number in that order and stops at the first one
 * missing with a NullPointerException. The class attaches no listeners, so linking clear to name
 * is left to its users.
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

public final class PopGroupNickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final EditText name;

    @NonNull
    public final TextView number;

    private PopGroupNickBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear, @NonNull EditText name,
            @NonNull TextView number) {
        this.rootView = rootView;
        this.clear = clear;
        this.name = name;
        this.number = number;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGroupNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGroupNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the root receive LayoutParams of the parent's type, while attaching
        // is done separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_group_nick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGroupNickBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.name;
            // name is typed as EditText, so a view with this ID of another class throws
            // ClassCastException at this assignment instead of taking the missing-view path.
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new PopGroupNickBinding((LinearLayout) rootView, clear, name, number);
        }
        // id keeps the value from the lookup that failed, so if both name and number are absent,
        // only name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
